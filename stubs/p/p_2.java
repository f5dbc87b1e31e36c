// Stand-in for collectIsPressedAsState's effect: collects the source's interactions and keeps the pressed flag (true while a press is unreleased).
package p;

public final class p_2 implements H1.e_2 {
    private final l_2 source;
    private final F.d0_2 pressed;

    public p_2(l_2 source, F.d0_2 pressed, kotlin.coroutines.Continuation continuation) {
        this.source = source;
        this.pressed = pressed;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        java.util.List<Press> presses = new java.util.ArrayList<>();
        return source.a.collect((interaction, c) -> {
            if (interaction instanceof Press) {
                Press press = (Press) interaction;
                if (press.press == null) {
                    presses.add(press);
                } else {
                    presses.remove(press.press);
                }
                pressed.setValue(!presses.isEmpty());
            }
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation);
    }
}
