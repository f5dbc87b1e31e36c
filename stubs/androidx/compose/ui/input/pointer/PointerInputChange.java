// Stand-in for Compose's PointerInputChange: one pointer's position now and before, pressed now and before, consumed.
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.geometry.Offset;

public final class PointerInputChange {
    private final long id;
    private final Offset position, previousPosition;
    private final boolean pressed, previousPressed;
    private boolean consumed;

    public PointerInputChange(long id, Offset position, boolean pressed, Offset previousPosition, boolean previousPressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public long getId() {
        return id;
    }

    public Offset getPosition() {
        return position;
    }

    public Offset getPreviousPosition() {
        return previousPosition;
    }

    public boolean getPressed() {
        return pressed;
    }

    public boolean getPreviousPressed() {
        return previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    /** changedToUpIgnoreConsumed(). */
    public boolean changedToUpIgnoreConsumed() {
        return previousPressed && !pressed;
    }

    /** changedToDownIgnoreConsumed(). */
    public boolean changedToDownIgnoreConsumed() {
        return !previousPressed && pressed;
    }

    /** positionChangeIgnoreConsumed(). */
    public Offset positionChangeIgnoreConsumed() {
        return position.minus(previousPosition);
    }
}
