// Stand-in for Compose's c1_2 (skeleton, cui-b).
package n0;

public class c1_2 {
}
