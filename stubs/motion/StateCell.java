// Stand-in for Compose's State holder under SettingsLambda's name: current is the state read.
package motion;

public final class StateCell {
    public final F.W0_2 current;

    public StateCell(F.W0_2 current) {
        this.current = current;
    }
}
