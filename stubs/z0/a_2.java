// Stand-in for Compose's AndroidFontResolveInterceptor: a is the system font weight adjustment.
package z0;

public final class a_2 {
    public final int a;

    public a_2(int fontWeightAdjustment) {
        this.a = fontWeightAdjustment;
    }
}
