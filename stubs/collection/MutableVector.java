// Stand-in for Compose's MutableVector under RootLayoutNode's name: a vectors.ItemVector.
package collection;

public class MutableVector extends vectors.ItemVector {
    public MutableVector(Object[] initial) {
        super(initial);
    }
}
