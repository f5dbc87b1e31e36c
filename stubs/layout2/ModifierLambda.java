// Stand-in for Compose foundation's composed-modifier factories of the window-inset paddings (R8 variant 0
// navigationBarsPadding, 1 statusBarsPadding): nothing is measured here, so the factory gives back the modifier.
package layout2;

public final class ModifierLambda implements H1.f_2 {
    public ModifierLambda(int arity, int variant) {
    }

    @Override
    public Object h(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
