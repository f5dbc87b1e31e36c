// Stand-in for Compose's a_2 (skeleton, cui-b).
package t0;

public class a_2 {
}
