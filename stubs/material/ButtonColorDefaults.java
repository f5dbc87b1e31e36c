// Stand-in for Compose material3's ButtonDefaults.buttonColors under DetectorScreen's name: hands on to D.q_2.
package material;

public final class ButtonColorDefaults {
    public static ButtonColorSet buttonColors(long containerColor, long contentColor, F.s_2 composer) {
        return D.q_2.a(containerColor, contentColor, composer);
    }
}
