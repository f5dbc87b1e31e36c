// Stand-in for Compose's boxed TextAlign under DeviceInfoKt's name: an align.TextAlignment.
package app.text.style;

public class TextAlign extends align.TextAlignment {
    public TextAlign(int value) {
        super(value);
    }
}
