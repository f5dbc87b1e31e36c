// Stand-in for Compose's HitTestResult: depth is hitDepth, count its size. Nothing records a hit here.
package layout;

public class FingerprintAnalyzer {
    public int depth = -1;
    public int count;

    /** findBestHitDistance: with no hit the distance stays infinite, not in a layer (DistanceAndInLayer packing). */
    public long lastHit() {
        return (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
    }
}
