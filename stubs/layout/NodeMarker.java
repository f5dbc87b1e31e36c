// Stand-in for Compose's DelegatableNode (the marker the modifier-node interfaces extend).
package layout;

public interface NodeMarker {
}
