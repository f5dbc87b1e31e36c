// Stand-in for the boxed Color that Compose material3's LocalContentColor holds.
package material;

public final class ContentColorValue extends app.ui.paint.ContentColor {
    public final long color;

    public ContentColorValue(long color) {
        super(color);
        this.color = color;
    }
}
