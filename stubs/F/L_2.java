// Stand-in for Compose's DisposableEffectResult: a() is dispose().
package F;

public interface L_2 {
    void a();
}
