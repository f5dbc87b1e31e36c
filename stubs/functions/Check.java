// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0), named Check by its callers; a Check is also
// taken where an Action, an H1.a_2 or an l1.e_2 (the same Function0) is asked for.
package functions;

public interface Check extends Action, l1.e_2 {}
