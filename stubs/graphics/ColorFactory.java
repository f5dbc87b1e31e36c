// Stand-in for Compose's Color(argb: Long), under the name one file gives it.
package graphics;

public class ColorFactory {
    public static long fromArgb(long argb) {
        return X.o_2.c(argb);
    }
}
