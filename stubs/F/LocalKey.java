// Another name for Compose's CompositionLocal: the one stand-in is F.N_2; this name only points at it.
package F;

public interface LocalKey {
}
