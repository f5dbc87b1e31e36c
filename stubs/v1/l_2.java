// Stand-in for Kotlin's Unit (kotlin.Unit): a is Unit.INSTANCE.
package v1;

public final class l_2 {
    private l_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
