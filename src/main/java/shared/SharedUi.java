package shared;

/** Small pieces the main screen's parts share. */
public final class SharedUi {
    private SharedUi() {
    }

    /** A bottom-bar label in the given accent colour; bold while it is the active one. */
    public static void SourceLabel(String label, long accent, boolean active, Object modifier, F.s_2 composer, int changed) {
        D.m0_2.b(label, modifier, accent, a.a_2.G(13), null, active ? z0.k_2.p : null, null, 0L, null, null, 0L, 0, false,
                1, 0, null, null, composer, 0, 0, 131070);
    }

    /** Kotlin's Result.throwOnFailure, as the coroutine bodies call it on their resume value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
