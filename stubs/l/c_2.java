// Stand-in for a Compose animation lambda: k is AnimatedContent's default contentKey (the state itself).
package l;

public final class c_2 implements H1.c_2 {
    public static final c_2 k = new c_2();

    @Override
    public Object m(Object state) {
        return state;
    }
}
