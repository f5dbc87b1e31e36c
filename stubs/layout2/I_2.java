// Stand-in for Compose's I_2 (skeleton).
package layout2;

public class I_2 {
}
