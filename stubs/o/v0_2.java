// Stand-in for Compose foundation's draggable/scrollable node: I its pointer-input handler (B the last event).
package o;

public final class v0_2 {
    public static final class Handler {
        public Object B;
    }

    public final Handler I = new Handler();
}
