// Stand-in for Compose foundation's BringIntoViewRequesterKt: a is bringIntoViewRequester(requester) (the requester remembers its node).
package androidx.compose.foundation.relocation;

public final class a_2 {
    public static R.Scope a(relocation.ScrollRequester requester) {
        return R.Scope.add(R.i_2.b, "bringIntoViewRequester", node -> requester.node = node, requester);
    }
}
