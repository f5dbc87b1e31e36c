// Stand-in for Compose's O_2 (skeleton).
package layout2;

public class O_2 {
}
