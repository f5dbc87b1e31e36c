// Stand-in for Compose foundation's LazyListMeasureResult: e(delta, updateAnimations) tries to shift the result without remeasuring (never possible here).
package r;

public final class p_2 {
    public boolean e(int delta, boolean updateAnimations) {
        return false;
    }
}
