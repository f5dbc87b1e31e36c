// Stand-in for Compose's ComposeUiNode.Companion members: the node constructor (b) and the
// setters: modifier (c), composition locals (d), measure policy (e), compound key hash (f).
package m0;

public class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(0);
    public static final h_2 d = new h_2(2);
    public static final h_2 e = new h_2(1);
    public static final h_2 f = new h_2(3);
    // Readable names other files use for the same things.
    public static final n_2 CONSTRUCTOR = b, constructor = b, factory = b;
    public static final h_2 SET_MODIFIER = c, setModifier = c;
    public static final h_2 SET_LOCALS = d, SET_LOCAL_MAP = d, setLocals = d, SET_COMPOSITION_LOCAL_MAP = d, setLocalMap = d;
    public static final h_2 SET_MEASURE_POLICY = e, SET_MEASURE_RULE = e, setMeasurePolicy = e, SET_POLICY = e;
    public static final h_2 SET_KEY_HASH = f, SET_COMPOSITE_KEY = f, setKeyHash = f, SET_COMPOSITE_KEY_HASH = f;

    protected i_2() {
    }
}
