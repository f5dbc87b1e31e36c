// Stand-in for Compose's SpacerMeasurePolicy.
package q;

public class l_2 {
    public static final layout.LayoutPolicy c = new layout.LayoutPolicy("Spacer", null, null, false);
}
