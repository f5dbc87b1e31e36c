// Stand-in for Compose foundation's LazyItemScope (the receiver of a lazy list item); lists.ItemScope is another name for it.
package r;

public class b_2 implements lists.ItemScope {
    public static final b_2 a = new b_2();
}
