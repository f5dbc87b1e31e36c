// Stand-in for Compose's CircleShape under BoxWithConstraintsBody's name: v.e_2.a.
package v;

public final class Shapes {
    public static final d_2 CIRCLE = e_2.a;
}
