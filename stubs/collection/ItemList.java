// Stand-in for Compose's MutableVector under MultiStepLambda's name (content, size): a vectors.ItemVector.
package collection;

public class ItemList extends vectors.ItemVector {
    public ItemList(Object[] initial) {
        super(initial);
    }
}
