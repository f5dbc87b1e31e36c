// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0), named Action by its callers; an Action is
// also taken where an H1.a_2 (the same Function0) is asked for.
package functions;

public interface Action extends H1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object d() { return invoke(); }
}
