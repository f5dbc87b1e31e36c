// Stand-in for Compose's a_2 (skeleton).
package R;

public class a_2 {
}
