// Stand-in for Compose's CompositionLocalsKt under BoxWithConstraintsBody's name: LOCAL_DENSITY is n0.f0_2.e.
package n0;

public final class CompositionLocals {
    public static final F.X0_2 LOCAL_DENSITY = f0_2.e;
}
