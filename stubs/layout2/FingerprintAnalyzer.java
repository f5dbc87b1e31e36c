// Stand-in for Compose's FingerprintAnalyzer (skeleton).
package layout2;

public class FingerprintAnalyzer {
}
