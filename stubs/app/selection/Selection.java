// Stand-in for Compose foundation's SelectionContainer: its content is composed as it is (text selection is not modelled).
package app.selection;

public final class Selection {
    public static void container(Object modifier, Object content, F.s_2 composer, int changed) {
        F.c_2.invoke2(content, composer, (changed >> 3) & 14);
    }
}
