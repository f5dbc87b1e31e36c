// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics): the same shortened members as I1.h_2.
package I1;

public final class Intrinsics extends h_2 {
    private Intrinsics() {}
}
