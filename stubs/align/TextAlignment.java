// Stand-in for Compose's boxed TextAlign (a: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package align;

public class TextAlignment {
    public final int a;

    public TextAlignment(int value) {
        a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
