// Stand-in for Compose's ContentScale companion, under the name one file gives it.
package layout;

public class ScaleModes {
    public static final k0.i_2 crop = k0.i_2.a;
}
