// Stand-in for Compose's easings under PackageCheckCard's name: m.B's.
package app.ui.motion;

public final class Easings {
    public static final m.u FastOutSlowIn = m.B.a;
}
