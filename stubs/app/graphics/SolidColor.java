// Stand-in for Compose's SolidColor brush, under the name some files give it.
package app.graphics;

public class SolidColor extends X.J_2 {
    public SolidColor(long color) {
        super(color);
    }
}
