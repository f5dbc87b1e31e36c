// Stand-in for Compose's k_2 (skeleton).
package R;

public class k_2 {
}
