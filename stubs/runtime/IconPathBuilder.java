// Another name for Compose's PathBuilder: the one stand-in is F.V0_2; this name only points at it.
package runtime;

public class IconPathBuilder extends F.V0_2 {
    public IconPathBuilder() {
    }

    public IconPathBuilder(int defaults) {
        super(defaults);
    }
}
