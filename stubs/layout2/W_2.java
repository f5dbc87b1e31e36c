// Stand-in for Compose's W_2 (skeleton).
package layout2;

public class W_2 {
}
