// Stand-in for Compose's c_2 (skeleton, cui-b).
package v;

public class c_2 {
}
