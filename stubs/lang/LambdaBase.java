// Stand-in for Kotlin's Lambda (kotlin.jvm.internal.Lambda), the base of lambdas with a fixed arity.
package lang;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) { super(arity); }
}
