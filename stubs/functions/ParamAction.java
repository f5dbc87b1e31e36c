// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1), named ParamAction by its callers.
package functions;

public interface ParamAction extends kotlin.jvm.functions.Function1 {}
