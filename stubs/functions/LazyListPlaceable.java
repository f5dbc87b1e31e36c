// Stand-in for Kotlin's Function4 (kotlin.jvm.functions.Function4), named LazyListPlaceable by its callers.
package functions;

public interface LazyListPlaceable extends kotlin.jvm.functions.Function4 {}
