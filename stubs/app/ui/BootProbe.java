// Another name for Compose's PathBuilder: the one stand-in is F.V0_2; this name only points at it.
package app.ui;

public class BootProbe extends F.V0_2 {
    public BootProbe() {
    }

    public BootProbe(int defaults) {
        super(defaults);
    }
}
