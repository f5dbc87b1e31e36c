// Stand-in for Compose's Arrangement object, under the names some files give it.
package arrange;

public class Arrangements {
    public static final q.f_2 start = q.i_2.a, START = q.i_2.a;
    public static final q.f_2 top = q.i_2.c, TOP = q.i_2.c, COLUMN_DEFAULT = q.i_2.c;
}
