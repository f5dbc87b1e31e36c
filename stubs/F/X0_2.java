// Stand-in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf).
package F;

public class X0_2 extends N_2 {
    public X0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
