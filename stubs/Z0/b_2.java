// Stand-in for Compose's b_2 (skeleton).
package Z0;

public class b_2 {
}
