// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under MultiStepLambda's name.
package animation;

public class AnimatedItem {
    /** Compose's TargetBasedAnimation as far as it is read: its target; values jump to it here. */
    public static final class Animation {
        public final Object targetValue;

        public Animation(Object targetValue) {
            this.targetValue = targetValue;
        }

        public Object valueFromNanos(long playTimeNanos) {
            return targetValue;
        }

        public boolean isFinishedFromNanos(long playTimeNanos) {
            return true;
        }
    }

    public final AnimationGroup group;
    public Animation animation;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState valueState;
    public boolean finished, startOnNextFrame;
    public long playTimeOffset;

    public AnimatedItem(AnimationGroup group, Object targetValue) {
        this.group = group;
        this.animation = new Animation(targetValue);
        this.valueState = F.u.K(targetValue, F.Y_2.m);
    }
}
