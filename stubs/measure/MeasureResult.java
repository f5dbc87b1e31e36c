// Stand-in for Compose's MeasureResult, under the name some files give it.
package measure;

public interface MeasureResult extends k0.MeasureResult {
    default void placeChildren() {
        place();
    }
}
