// Stand-in for Compose's Measurable, under the name one file gives it.
package layout;

public interface KeyValueParser {
    UnitValue measure(long constraints);
}
