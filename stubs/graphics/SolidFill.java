// Stand-in for Compose's SolidColor brush, under the name some files give it.
package graphics;

public class SolidFill extends X.J_2 {
    public SolidFill(long color) {
        super(color);
    }
}
