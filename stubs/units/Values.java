// Stand-in for Compose's Int.sp, under the name one file gives it.
package units;

public class Values {
    public static long sp(int value) {
        return a.TextUnits.sp(value);
    }
}
