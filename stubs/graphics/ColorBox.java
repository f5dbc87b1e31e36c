// Stand-in for Compose's SolidColor brush, under the name some files give it.
package graphics;

public class ColorBox extends X.J_2 {
    public ColorBox(long color) {
        super(color);
    }
}
