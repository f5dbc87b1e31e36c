// Stand-in for Kotlin's Ref.IntRef (kotlin.jvm.internal.Ref.IntRef): a captured, writable int in a.
package I1;

public final class p_2 {
    public int a;
}
