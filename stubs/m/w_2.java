// Stand-in for Compose's w_2 (skeleton, cui-b).
package m;

public class w_2 {
}
