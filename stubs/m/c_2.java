// Stand-in for Compose's c_2 (skeleton, cui-b).
package m;

public class c_2 {
}
