// Stand-in for Compose's C_2 (skeleton).
package layout2;

public class C_2 {
}
