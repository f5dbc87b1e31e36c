// Stand-in for Compose's N_2 (skeleton).
package layout2;

public class N_2 {
}
