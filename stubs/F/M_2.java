// Stand-in for Compose's DisposableEffectScope (the receiver of a DisposableEffect block).
package F;

public final class M_2 {
}
