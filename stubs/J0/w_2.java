// Stand-in for Compose's w_2 (skeleton).
package J0;

public class w_2 {
}
