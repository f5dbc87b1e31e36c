// Stand-in for Compose's b_2 (skeleton).
package B0;

public class b_2 {
}
