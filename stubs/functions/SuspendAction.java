// Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2) as a suspend block (scope, continuation),
// named SuspendAction by its callers.
package functions;

public interface SuspendAction extends kotlin.jvm.functions.Function2 {}
