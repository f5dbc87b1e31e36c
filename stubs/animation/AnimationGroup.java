// Stand-in for Compose animation-core's InfiniteTransition under MultiStepLambda's name: its animations, start time and running/refresh states.
package animation;

public class AnimationGroup {
    public long startTimeNanos = Long.MIN_VALUE;
    public final collection.ItemList animations;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState runningState = F.u.K(Boolean.FALSE, F.Y_2.m);
    public final androidx.compose.runtime.ParcelableSnapshotMutableState refreshState = F.u.K(Boolean.FALSE, F.Y_2.m);

    public AnimationGroup(collection.ItemList animations) {
        this.animations = animations;
    }
}
