// Stand-in for Compose's SolidColor brush, under the name some files give it.
package graphics;

public class SolidBrush extends X.J_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
