// Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2), named TwoArgFunction by its callers.
package app.function;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
