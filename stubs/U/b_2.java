// Stand-in for Compose's b_2 (skeleton).
package U;

public class b_2 {
}
