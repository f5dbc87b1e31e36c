// Stand-in for Compose's c_2 (skeleton, cui-b).
package l;

public class c_2 {
}
