// Stand-in for an R8-merged class in package c1: the material icon Icons.AutoMirrored.Filled.Send (H) and an icon
// cache field (e). The app functions R8 also merged here (Q, L, P, k, l, a) are the app's own and not written here.
package c1;

public final class G_2 {
    public static b0.f_2 e;
    private static b0.f_2 send;

    public static b0.f_2 H() {
        return send != null ? send : (send = b0.e_2.icon("AutoMirrored.Filled.Send", true));
    }
}
