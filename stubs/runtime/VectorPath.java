// Another name for Compose's PathBuilder: the one stand-in is F.V0_2; this name only points at it.
package runtime;

public class VectorPath extends F.V0_2 {
    public VectorPath() {
    }

    public VectorPath(int defaults) {
        super(defaults);
    }
}
