// Stand-in for Compose's DrawStyle (androidx.compose.ui.graphics.drawscope.DrawStyle).
package Z;

public abstract class c_2 {
}
