// Stand-in for Compose's ContentScale companion values.
package k0;

public class i_2 implements D_2, layout.ScaleMode {
    /** ContentScale.Crop. */
    public static final i_2 a = new i_2("Crop");
    /** ContentScale.Fit. */
    public static final i_2 b = new i_2("Fit");
    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
