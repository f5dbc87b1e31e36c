// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1), named BaselineInvoker by its callers.
package functions;

public interface BaselineInvoker extends kotlin.jvm.functions.Function1 {}
