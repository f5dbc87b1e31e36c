// Stand-in for Kotlin's FunctionReferenceImpl (kotlin.jvm.internal.FunctionReferenceImpl): the same function
// reference as I1.f_2, for callers that name it AbstractCheck.
package base;

public abstract class AbstractCheck extends I1.f_2 {
    public AbstractCheck(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    public AbstractCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
