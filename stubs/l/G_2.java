// Stand-in for Compose's EnterTransition (a(other) is plus, b is EnterTransition.None). Its other name app.ui.animation.EnterSpec is not used; transitions finish at once here.
package l;

public class G_2 {
    public static final G_2 b = new G_2(new W_2(null, null, null, null));
    public final W_2 a;

    public G_2(W_2 data) {
        a = data;
    }

    public G_2 a(G_2 other) {
        return new G_2(a.plus(other.a));
    }

    public G_2 plus(G_2 other) {
        return a(other);
    }
}
