// Stand-in for Compose's Arrangement object.
package q;

public class i_2 {
    /** Start. */
    public static final f_2 a = new f_2("Start", 0f);
    /** End. */
    public static final f_2 b = new f_2("End", 0f);
    /** Top. */
    public static final f_2 c = new f_2("Top", 0f);
    /** Bottom. */
    public static final f_2 d = new f_2("Bottom", 0f);
    /** SpaceBetween. */
    public static final f_2 e = new f_2("SpaceBetween", 0f);
    /** Center. */
    public static final f_2 f = new f_2("Center", 0f);
}
