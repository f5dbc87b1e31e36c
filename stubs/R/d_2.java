// Stand-in for Compose's d_2 (skeleton).
package R;

public class d_2 {
}
