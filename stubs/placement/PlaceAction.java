// Stand-in for the placement block Compose's animation layout passes to layout(): places the measured child at 0, 0.
package placement;

public final class PlaceAction implements H1.c_2 {
    private final k0.I_2 placeable;

    public PlaceAction(k0.I_2 placeable, int caseIndex) {
        this.placeable = placeable;
    }

    @Override
    public Object m(Object scope) {
        k0.H_2.c(placeable, 0, 0, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
