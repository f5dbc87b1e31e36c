// Stand-in for Compose's EasingFunctionsKt: a is an ease-in-out cubic easing.
package m;

public final class A {
    public static final u a = new u(0.65f, 0f, 0.35f, 1f);
}
