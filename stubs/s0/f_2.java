// Stand-in for a semantics holder in package s0: a is the content description it sets.
package s0;

public final class f_2 {
    public final Object a;

    public f_2(Object contentDescription) {
        a = contentDescription;
    }
}
