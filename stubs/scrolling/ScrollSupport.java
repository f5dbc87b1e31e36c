// Stand-in for Compose foundation's rememberScrollState under DetectorScreen's name.
package scrolling;

public final class ScrollSupport {
    public static n.z0_2 rememberScrollState(F.s_2 composer) {
        return (n.z0_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> new n.z0_2(0));
    }
}
