// Stand-in for Compose's FontStyle under SettingsLambda's name: a z0.i_2 whose value is a.
package fonts;

public class FontStyleValue extends z0.i_2 {
    public final int value;

    public FontStyleValue(int value) {
        super(value);
        this.value = value;
    }
}
