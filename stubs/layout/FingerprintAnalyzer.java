// Stand-in for Compose's FingerprintAnalyzer (skeleton).
package layout;

public class FingerprintAnalyzer {
}
