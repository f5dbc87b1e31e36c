// Stand-in for Compose foundation's PressInteraction.Press / Release / Cancel (a Release or Cancel names its Press).
package p;

public final class Press {
    public final Press press;
    public final boolean released;

    public Press() {
        this(null, false);
    }

    public Press(Press press, boolean released) {
        this.press = press;
        this.released = released;
    }
}
