// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf).
package F;

public class n0_2 extends N_2 {
    public n0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}
