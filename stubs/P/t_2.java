// Stand-in for Compose's t_2 (skeleton).
package P;

public class t_2 {
}
