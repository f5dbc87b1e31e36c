// Stand-in for Compose's SelectionAdjustment.
package y;

public interface m_2 {
}
