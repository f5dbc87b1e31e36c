// Stand-in for Compose's Constraints as a boxed value, under the name one file gives it.
package constraints;

public class ConstraintValue extends G0.a_2 {
    public final long value;

    public ConstraintValue(long value) {
        super(value);
        this.value = value;
    }
}
