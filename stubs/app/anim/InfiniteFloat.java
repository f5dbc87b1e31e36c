// Stand-in for Compose's InfiniteTransition.TransitionAnimationState under DeviceInfoKt's name; the object is m.H_2 (state is its value state).
package app.anim;

public abstract class InfiniteFloat implements F.W0_2 {
    public androidx.compose.runtime.ParcelableSnapshotMutableState state;
}
