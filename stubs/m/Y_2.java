// Stand-in for Compose's TargetBasedAnimation(spec, typeConverter, initialValue, targetValue, initialVelocity).
package m;

public final class Y_2 {
    public final G_2 a;
    public final Object b, c, d, e;

    public Y_2(G_2 spec, Object typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        a = spec;
        b = typeConverter;
        c = initialValue;
        d = targetValue;
        e = initialVelocity;
    }
}
