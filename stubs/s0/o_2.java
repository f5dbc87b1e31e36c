// Stand-in for Compose's SemanticsProperties and SemanticsActions: the keys the code sets (contentDescription, selected, role, text, onClick, and A, q, r).
package s0;

public final class o_2 {
    public static final r_2 contentDescription = new r_2("ContentDescription"), selected = new r_2("Selected"),
            role = new r_2("Role"), text = new r_2("Text"), A = new r_2("TestTag"), q = new r_2("Heading"),
            r = new r_2("InvisibleToUser"), onClick = new r_2("OnClick");
}
