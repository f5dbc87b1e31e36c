// Stand-in for Compose's VelocityTracker: a(timeMillis, position) adds a sample, b(maximumVelocity) the velocity (Velocity packed like an Offset), reset() forgets the samples.
package i0;

public final class b_2 {
    private long lastTime = -1, firstTime = -1;
    private float firstValue, lastValue;

    public void a(long timeMillis, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        if (firstTime < 0) {
            firstTime = timeMillis;
            firstValue = x;
        }
        lastTime = timeMillis;
        lastValue = x;
    }

    public long b(long maximumVelocity) {
        float max = Float.intBitsToFloat((int) (maximumVelocity >> 32));
        float velocity = lastTime > firstTime ? (lastValue - firstValue) * 1000f / (lastTime - firstTime) : 0f;
        return a.a_2.c(Math.max(-max, Math.min(max, velocity)), 0f);
    }

    public void reset() {
        firstTime = lastTime = -1;
    }
}
