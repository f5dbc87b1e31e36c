// Stand-in for Compose's Placeable, under the name one file gives it.
package layout;

public class UnitValue extends k0.I_2 {
    public final int width;
    public final int height;

    public UnitValue(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
