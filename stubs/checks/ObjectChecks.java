// Another name for Kotlin's Intrinsics as IntegrityChecker names it: areEqual hands on to it.
package checks;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
