// Stand-in for Compose's SemanticsPropertiesKt: a its property array; c(receiver, description) sets the content
// description, onClick(receiver, label, action) the click action, setSelected(receiver, value) selected.
package s0;

public final class q_2 {
    public static final O1.d_2[] a = new O1.d_2[32];

    /** onClick(label, action): the action (a () -> Boolean) runs when the node is clicked. */
    public static void onClick(i_2 receiver, String label, Object action) {
        receiver.b(o_2.onClick, action);
    }

    /** selected = value. */
    public static void setSelected(i_2 receiver, boolean value) {
        receiver.b(o_2.selected, value);
    }

    public static void c(i_2 receiver, Object contentDescription) {
        receiver.b(o_2.contentDescription, java.util.Collections.singletonList(contentDescription));
    }
}
