// Stand-in for navigation's NavDestination.Companion (c1.u.q).
package c1;

public final class u {
    public static final u q = new u();
}
