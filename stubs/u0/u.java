// Stand-in for Compose's TextRange companion: c is TextRange.Zero's packed value.
package u0;

public final class u {
    public static final int c = 0;
}
