// Stand-in for Compose foundation's EmptyMeasurePolicy (Image, Spacer): a.
package n;

public final class X_2 {
    public static final X_2 a = new X_2();
}
