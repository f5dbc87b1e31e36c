// Another name for Compose's PersistentCompositionLocalMap: the one stand-in is F.l0_2; this name only points at it.
package runtime;

public interface LocalMap {
}
