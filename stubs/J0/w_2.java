// Stand-in for Compose's DialogProperties built with defaults (mask marks the defaulted arguments): the dialog is
// dismissed by back press and by a click outside, as the defaults say.
package J0;

public class w_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final int mask;

    public w_2(int mask) {
        this.mask = mask;
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
    }
}
