// Stand-in for Compose's DrawScope, under the name one file gives it.
package drawing;

public interface DrawArea extends drawscope.DrawScope {
    /** drawRoundRect(brush, topLeft, size, cornerRadius, style) with defaults: nothing is drawn. */
    static void drawRoundRect(DrawArea scope, X.Brush brush, long topLeft, long size, long cornerRadius, Z.c_2 style, int mask) {
    }
}
