// Stand-in for Compose's PathBuilder (vector icon paths): records the path commands in order.
// Nothing is drawn here, so the commands are only kept (a / nodes).
package F;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V0_2 {
    /** One recorded command: its name and arguments. */
    public static final class Command {
        public final String name;
        public final float[] args;

        Command(String name, float[] args) {
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            return name + Arrays.toString(args);
        }
    }

    public final List<Command> a = new ArrayList<>();
    public final List<Command> nodes = a;

    public V0_2() {
    }

    /** The int is the builder's default-argument mask; the path starts empty either way. */
    public V0_2(int defaults) {
    }

    private V0_2 add(String name, float... args) {
        a.add(new Command(name, args));
        return this;
    }

    public V0_2 close() { return add("close"); }
    public V0_2 moveTo(float x, float y) { return add("moveTo", x, y); }
    public V0_2 moveBy(float dx, float dy) { return add("relativeMoveTo", dx, dy); }
    public V0_2 lineTo(float x, float y) { return add("lineTo", x, y); }
    public V0_2 relativeLineTo(float dx, float dy) { return add("relativeLineTo", dx, dy); }
    public V0_2 horizontalLineTo(float x) { return add("horizontalLineTo", x); }
    public V0_2 relativeHorizontalTo(float dx) { return add("relativeHorizontalTo", dx); }
    public V0_2 verticalLineTo(float y) { return add("verticalLineTo", y); }
    public V0_2 relativeVerticalTo(float dy) { return add("relativeVerticalTo", dy); }
    public V0_2 curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("curveTo", x1, y1, x2, y2, x3, y3); }
    public V0_2 relativeCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("relativeCurveTo", x1, y1, x2, y2, x3, y3); }
    public V0_2 reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("reflectiveCurveTo", x1, y1, x2, y2); }
    public V0_2 relativeReflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("relativeReflectiveCurveTo", x1, y1, x2, y2); }

    // The same commands under the other names the files use.
    public V0_2 curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return relativeCurveTo(x1, y1, x2, y2, x3, y3); }
    public V0_2 curveBy(float x1, float y1, float x2, float y2, float x3, float y3) { return relativeCurveTo(x1, y1, x2, y2, x3, y3); }
    public V0_2 lineBy(float dx, float dy) { return relativeLineTo(dx, dy); }
    public V0_2 horizontalBy(float dx) { return relativeHorizontalTo(dx); }
    public V0_2 verticalBy(float dy) { return relativeVerticalTo(dy); }
    public V0_2 horizontalLineToRelative(float dx) { return relativeHorizontalTo(dx); }
    public V0_2 lineToRelative(float dx, float dy) { return relativeLineTo(dx, dy); }
    public V0_2 reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { return relativeReflectiveCurveTo(x1, y1, x2, y2); }
    public V0_2 verticalLineToRelative(float dy) { return relativeVerticalTo(dy); }

    // Obfuscated names.
    public V0_2 a() { return close(); }
    public V0_2 b(float x1, float y1, float x2, float y2, float x3, float y3) { return curveTo(x1, y1, x2, y2, x3, y3); }
    public V0_2 c(float x1, float y1, float x2, float y2, float x3, float y3) { return relativeCurveTo(x1, y1, x2, y2, x3, y3); }
    public V0_2 d(float x) { return horizontalLineTo(x); }
    public V0_2 e(float dx) { return relativeHorizontalTo(dx); }
    public V0_2 f(float x, float y) { return lineTo(x, y); }
    public V0_2 g(float dx, float dy) { return relativeLineTo(dx, dy); }
    public V0_2 h(float x, float y) { return moveTo(x, y); }
    public V0_2 i(float x1, float y1, float x2, float y2) { return reflectiveCurveTo(x1, y1, x2, y2); }
    public V0_2 j(float x1, float y1, float x2, float y2) { return relativeReflectiveCurveTo(x1, y1, x2, y2); }
    public V0_2 k(float y) { return verticalLineTo(y); }
    public V0_2 l(float dy) { return relativeVerticalTo(dy); }
}
