// Stand-in for Compose's OwnedLayer: contains is isInLayer.
package layout;

public interface Layer {
    boolean contains(long position);
}
