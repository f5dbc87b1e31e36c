// Another name for Compose's DrawScope: the one stand-in is Z.d_2; this name only points at it.
package graphics;

public interface DrawScope extends Z.d_2 {
}
