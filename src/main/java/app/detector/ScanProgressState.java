/*
 * Holds the animation state for a scan progress indicator: several float animations, six spring
 * specs, a frame timer and the coroutine scope used to launch animations. updateProgress records
 * the elapsed time and current progress in frameTimer, derives a value from it and launches
 * SetValueCoroutine. scrollTo passes its target through f0.c_2.o with bounds 0 and maxIndex and
 * launches AnimateValueCoroutine. Both use CoroutineStart.UNDISPATCHED, so the coroutine starts
 * running on the calling thread before the launch call returns.
 */
package app.detector;

public final class ScanProgressState {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float maxValue;
    public final float maxIndex;
    /**
     * Each spring is built from three floats once per instance; none of the six spring fields is
     * read inside this class.
     */
    public final m.S_2 widthSpring = new m.S_2(1.0f, 1000.0f, 0.001f);
    public final m.S_2 heightSpring = new m.S_2(1.0f, 1000.0f, 0.001f);
    public final m.S_2 alphaSpring = new m.S_2(0.6f, 250.0f, 0.001f);
    public final m.S_2 scaleSpring = new m.S_2(0.7f, 250.0f, 0.001f);
    public final m.S_2 offsetSpring = new m.S_2(0.5f, 300.0f, 0.05f);
    public final m.S_2 fadeSpring = new m.S_2(0.74f, 380.0f, 0.001f);
    public final m.c_2 progressAnim;
    public final m.c_2 lineAnim = m.d_2.a(0.0f, 0.05f);
    public final m.c_2 positionAnim = m.d_2.a(0.0f, 0.001f);
    public final m.c_2 scaleAnim = m.d_2.a(1.0f, 0.001f);
    public final m.c_2 alphaAnim = m.d_2.a(1.0f, 0.001f);
    public final m.c_2 offsetAnim = m.d_2.a(0.0f, 0.5f);
    public kotlinx.coroutines.Job lastTarget;
    public kotlinx.coroutines.Job currentTarget;
    public final i0.b_2 frameTimer = new i0.b_2();
    /**
     * Fixed at construction, so updateProgress measures elapsed time from when the object was
     * created.
     */
    public final long startNanos = System.nanoTime();
    public final androidx.compose.foundation.c_2 modifierState = new androidx.compose.foundation.c_2();

    public ScanProgressState(kotlinx.coroutines.internal.ContextScope coroutineScope, int initialValue, int length, float maxValue) {
        this.scope = coroutineScope;
        this.maxValue = maxValue;
        // length - 1 with a floor of zero: length 5 gives 4, and length 0 gives 0.
        this.maxIndex = length - 1 < 0 ? 0 : length - 1;
        // progressAnim starts at initialValue widened to float; the other animations start at
        // fixed values.
        this.progressAnim = m.d_2.a(initialValue, 0.001f);
    }

    public static final void updateProgress(ScanProgressState scanProgressState) {
        scanProgressState.getClass();
        // 0xF4240 is 1,000,000, which turns nanoseconds into milliseconds; 2,500,000 ns gives 2
        // ms.
        long millis = (System.nanoTime() - scanProgressState.startNanos) / 0xF4240;
        long progress = a.a_2.c(((Number) scanProgressState.progressAnim.d()).floatValue(), 0.0f);
        i0.b_2 frameTimer = scanProgressState.frameTimer;
        frameTimer.a(millis, progress);
        float maxIndex = f0.c_2.k(scanProgressState.maxIndex, 1.0f);
        // The value read back from frameTimer is converted by G0.p_2.b and divided by the result
        // of f0.c_2.k on maxIndex and 1.0f, and the quotient is the target handed to
        // SetValueCoroutine.
        float max = G0.p_2.b(frameTimer.b(f0.c_2.d(Float.MAX_VALUE, Float.MAX_VALUE))) / maxIndex;
        kotlinx.coroutines.CoroutineStart undispatched = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        SetValueCoroutine coroutine = new SetValueCoroutine(scanProgressState, max, null);
        R1.z.p(scanProgressState.scope, null, undispatched, coroutine, 1);
    }

    public final float getProgress() {
        // Reads positionAnim, whereas getCurrentValue reads progressAnim through its e field.
        return ((Number) positionAnim.d()).floatValue();
    }

    public final float getCurrentValue() {
        return ((Number) progressAnim.e.getValue()).floatValue();
    }

    public final void scrollTo(float target) {
        float coerced = f0.c_2.o(target, 0.0f, maxIndex);
        kotlinx.coroutines.CoroutineStart undispatched = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        AnimateValueCoroutine coroutine = new AnimateValueCoroutine(this, coerced, null);
        R1.z.p(this.scope, null, undispatched, coroutine, 1);
    }
}
