// Stand-in for Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef): a captured, writable boolean.
package I1;

public final class n_2 {
    public boolean a;

    @Override
    public String toString() { return String.valueOf(a); }
}
