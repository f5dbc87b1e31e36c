// Stand-in for Compose's t_2 (skeleton).
package layout2;

public class t_2 {
}
