// Stand-in for Kotlin's Lambda (kotlin.jvm.internal.Lambda), the base of lambdas with a fixed arity.
package I1;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) { super(arity); }
}
