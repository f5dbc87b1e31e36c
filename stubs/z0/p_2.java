// Stand-in for Compose's FontFamily: a Default, c Monospace.
package z0;

public abstract class p_2 {
    public static final p_2 a = new b_2();
    public static final l_2 c = new l_2("monospace");
}
