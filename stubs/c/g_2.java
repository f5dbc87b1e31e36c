// Stand-in for activity-compose's LocalActivityResultRegistryOwner: a (no default; callers fall back to the context).
package c;

public final class g_2 {
    public static final F.n0_2 a = new F.n0_2((kotlin.jvm.functions.Function0<Object>) () -> null);
}
