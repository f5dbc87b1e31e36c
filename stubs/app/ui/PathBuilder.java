// Another name for Compose's PathBuilder: the one stand-in is F.V0_2; this name only points at it.
package app.ui;

public class PathBuilder extends F.V0_2 {
    public PathBuilder() {
    }

    public PathBuilder(int defaults) {
        super(defaults);
    }
}
