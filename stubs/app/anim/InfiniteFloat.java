// Stand-in for Compose's InfiniteFloat (skeleton, cui-b).
package app.anim;

public class InfiniteFloat {
}
