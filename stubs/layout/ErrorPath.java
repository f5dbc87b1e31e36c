// Stand-in for Compose's NodeCoordinator.HitTestSource: accepts is shouldHitTestChildren, hitTestChild childHitTest.
package layout;

public interface ErrorPath {
    boolean accepts(androidx.compose.ui.node.a_2 parentLayoutNode);

    void hitTestChild(androidx.compose.ui.node.a_2 layoutNode, long pointerPosition, FingerprintAnalyzer hitTestResult, boolean isTouchEvent, boolean isInLayer);
}
