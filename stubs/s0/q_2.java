// Stand-in for Compose's SemanticsPropertiesKt: a its property array; c(receiver, description) sets the content description.
package s0;

public final class q_2 {
    public static final O1.d_2[] a = new O1.d_2[32];

    public static void c(i_2 receiver, Object contentDescription) {
        receiver.b(o_2.contentDescription, java.util.Collections.singletonList(contentDescription));
    }
}
