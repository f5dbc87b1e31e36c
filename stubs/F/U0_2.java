// Stand-in for Kotlin's IndexingIterable (what withIndex() returns): iterates the values of the
// iterator the factory makes, each paired with its index.
package F;

import java.util.Iterator;

public final class U0_2 implements Iterable<w1.w_2> {
    private final Object iteratorFactory;

    /** kind is R8's tag of the merged class; iteratorFactory is a Function0 giving an Iterator. */
    public U0_2(int kind, Object iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<w1.w_2> iterator() {
        Iterator<?> source = (Iterator<?>) c_2.invoke0(iteratorFactory);
        return new Iterator<w1.w_2>() {
            private int index;

            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public w1.w_2 next() {
                return new w1.w_2(index++, source.next());
            }
        };
    }
}
