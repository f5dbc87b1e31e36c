// Stand-in for Compose's pointerInput modifier factory a(modifier, key, block): the block would run on touches, which this host does not dispatch.
package h0;

public final class w_2 {
    public static R.Scope a(R.k_2 modifier, Object key, Object block) {
        return R.Scope.add(modifier, "pointerInput", key, block);
    }
}
