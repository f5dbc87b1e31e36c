// Stand-in for Compose's o_2 (skeleton).
package P;

public class o_2 {
}
