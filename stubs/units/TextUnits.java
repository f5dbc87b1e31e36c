// Stand-in for Compose's Int.sp, under the name one file gives it.
package units;

public class TextUnits {
    public static long toSp(int value) {
        return a.TextUnits.sp(value);
    }
}
