// Stand-in for Compose's i_2 (skeleton).
package R;

public class i_2 {
}
