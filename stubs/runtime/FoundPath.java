// Another name for Compose's Applier: the one stand-in is F.e_2; this name only points at it.
package runtime;

public interface FoundPath {
}
