// Stand-in for Compose's Fill draw style.
package Z;

public class f_2 extends c_2 {
    /** Fill. */
    public static final f_2 b = new f_2();
}
