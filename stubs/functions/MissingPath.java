// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3), named MissingPath by its callers.
package functions;

public interface MissingPath extends kotlin.jvm.functions.Function3 {}
