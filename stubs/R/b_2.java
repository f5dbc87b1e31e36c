// Stand-in for Compose's b_2 (skeleton).
package R;

public class b_2 {
}
