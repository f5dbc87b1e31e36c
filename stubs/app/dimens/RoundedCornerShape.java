// Stand-in for Compose's RoundedCornerShape of one corner size (dp, or a v.c_2 percent), under the name some files give it.
package app.dimens;

public class RoundedCornerShape extends v.d_2 implements shapes.RoundedShape, geometry.BasicShape {
    public RoundedCornerShape(Object corner) {
        super(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(new v.c_2(50));

    public static RoundedCornerShape of(float dp) {
        return new RoundedCornerShape(dp);
    }
}
