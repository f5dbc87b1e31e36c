// Stand-in for Compose's c_2 (skeleton, cui-b).
package b;

public class c_2 {
}
