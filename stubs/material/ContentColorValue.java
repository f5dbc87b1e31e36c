// Stand-in for the boxed Color that Compose material3's LocalContentColor holds.
package material;

public final class ContentColorValue {
    public final long color;

    public ContentColorValue(long color) {
        this.color = color;
    }
}
