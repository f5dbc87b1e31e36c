// Stand-in for Compose's b0_2 (skeleton, cui-b).
package m;

public class b0_2 {
}
