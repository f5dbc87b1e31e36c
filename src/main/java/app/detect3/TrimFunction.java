/*
 * Function object used as the trim step in EmulatorPropertyDetector's property_contexts parsing; m
 * casts its argument to String and hands it to F.c_2.z with the label "p0".
 */
package app.detect3;

public final class TrimFunction extends I1.f_2 implements H1.c_2 {
    public static final TrimFunction TRIM = new TrimFunction(1, Q1.j_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object m(Object obj) {
        String str = (String) obj;
        return F.c_2.z(str, "p0", str);
    }
}
