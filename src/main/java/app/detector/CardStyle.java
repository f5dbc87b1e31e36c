/*
 * Two style constants, CARD and INSET, with no extra state.
 */
package app.detector;

public enum CardStyle {
    CARD,
    INSET;
    private CardStyle() {
    }
}
