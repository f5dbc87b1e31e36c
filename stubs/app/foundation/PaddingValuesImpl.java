// Stand-in for Compose's PaddingValuesImpl, under the name one file gives it.
package app.foundation;

public class PaddingValuesImpl extends layout2.I_2 {
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
