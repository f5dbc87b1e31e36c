// Stand-in for Compose's PinnableContainerKt: a is LocalPinnableContainer (no container unless one is provided).
package k0;

public class G_2 {
    public static final F.n0_2 a = new F.n0_2((kotlin.jvm.functions.Function0<Object>) () -> null);
}
