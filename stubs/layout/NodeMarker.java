// Stand-in for Compose's NodeMarker (skeleton).
package layout;

public interface NodeMarker {
}
