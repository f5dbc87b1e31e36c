// Stand-in for AndroidX lifecycle's CreationExtras under DeviceInfoKt's name: the type Z0.b_2 (the one CreationExtras) implements.
package app.viewmodel;

public interface CreationExtras {
}
