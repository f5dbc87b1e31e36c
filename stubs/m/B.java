// Stand-in for Compose's EasingKt: a FastOutSlowInEasing, b LinearEasing.
package m;

public final class B {
    public static final u a = new u(0.4f, 0f, 0.2f, 1f);
    public static final z b = fraction -> fraction;
}
