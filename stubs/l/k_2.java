// Stand-in for Compose's AnimatedContentScope (the receiver of AnimatedContent's content); it is also an AnimatedVisibilityScope (l.u).
package l;

public class k_2 extends u implements anim.ContentScope, transitions.AnimatedScope {
}
