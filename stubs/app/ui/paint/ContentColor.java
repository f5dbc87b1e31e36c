// Stand-in for the boxed Color that Compose material3's LocalContentColor holds (material.ContentColorValue is one).
package app.ui.paint;

public class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
