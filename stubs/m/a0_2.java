// Stand-in for Compose's Transition.DeferredAnimation (a transition's child animation created later).
package m;

public final class a0_2 {
    public final h0_2 a;
    public final Object b;

    public a0_2(h0_2 transition, Object typeConverter) {
        a = transition;
        b = typeConverter;
    }
}
