// Stand-in for Compose's b_2 (skeleton).
package D0;

public class b_2 {
}
