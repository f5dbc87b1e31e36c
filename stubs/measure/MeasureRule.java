// Stand-in for Compose's MeasurePolicy, under the name some files give it.
package measure;

public interface MeasureRule extends k0.A {
    /** measure(scope, measurables, constraints): nothing is measured, so the result is 0 x 0, with no lines, placing nothing. */
    default MeasureResult a(MeasureScope scope, java.util.List measurables, long constraints) {
        return new MeasureResult() {
            public int getWidth() { return 0; }

            public int getHeight() { return 0; }

            public java.util.Map getLines() { return java.util.Collections.emptyMap(); }

            public void place() { }
        };
    }
}
