// Stand-in for Compose foundation's IndicationModifier holding its instance.
package indication;

public final class StateHolder implements R.Scope {
    public final BinderCallback instance;

    public StateHolder(BinderCallback instance) {
        this.instance = instance;
    }
}
