// Stand-in for AndroidX lifecycle's CreationExtras.Empty under DeviceInfoKt's name: hands on to Z0.a_2.b.
package app.viewmodel;

public final class ExtrasDefaults {
    public static final CreationExtras EMPTY = Z0.a_2.b;
}
