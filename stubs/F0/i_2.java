// Stand-in for Compose's TextForegroundStyle.Unspecified.
package F0;

public class i_2 implements j_2 {
    public static final i_2 a = new i_2();
}
