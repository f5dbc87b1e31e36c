// Stand-in for Compose's BoxWithConstraintsScope, under the name one file gives it.
package layouts;

public class ConstraintsScope extends layout2.O_2 implements q.r_2 {
    public final long constraints;

    public ConstraintsScope(long constraints) {
        this.constraints = constraints;
    }
}
