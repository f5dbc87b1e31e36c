// Stand-in for Compose material3's ButtonColors (container, content, disabled container, disabled content).
package D;

public class p_2 extends material.ButtonColorSet {
    public final long a, b, c, d;

    public p_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        a = containerColor;
        b = contentColor;
        c = disabledContainerColor;
        d = disabledContentColor;
    }
}
