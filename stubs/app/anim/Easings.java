// Stand-in for Compose's easings under DeviceInfoKt's name: m.B's.
package app.anim;

public final class Easings {
    public static final m.z linear = m.B.b;
    public static final m.u standard = m.B.a;
}
