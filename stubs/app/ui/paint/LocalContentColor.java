// Stand-in for Compose material3's LocalContentColor, under the name one file gives it.
package app.ui.paint;

public class LocalContentColor {
    public static final F.X0_2 Current = material.LocalContentColor.current;
}
