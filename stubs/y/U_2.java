// Stand-in for Kotlin's compareBy(vararg selectors) comparator, merged by R8 into package y (variant 1).
package y;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class U_2 implements java.util.Comparator<Object> {
    private final kotlin.jvm.functions.Function1[] selectors;

    public U_2(int variant, kotlin.jvm.functions.Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
