// Stand-in for Compose's FontSynthesis under SettingsLambda's name: a z0.j_2 whose value is a.
package fonts;

public class DarkTone extends z0.j_2 {
    public final int value;

    public DarkTone(int value) {
        super(value);
        this.value = value;
    }
}
