// Stand-in for Compose's w_2 (skeleton, cui-b).
package h0;

public class w_2 {
}
