/*
 * Immutable set of six window options built from a bit mask and a default for dismissing on
 * outside touches. The constructor fixes clipping off, focusable and dimBehind on, and the policy
 * to Inherit, so only the two dismissal fields vary between instances. equals compares all six
 * fields, securePolicy by reference.
 */
package app.ui2;

public final class WindowFlags {
    public final boolean clippingEnabled;
    public final boolean focusable;
    public final boolean dimBehind;
    public final BuildFingerprint securePolicy;
    public final boolean dismissOnOutside;
    public final boolean dismissOnBack;

    public WindowFlags(int mask, boolean dismissOnOutside) {
        BuildFingerprint policy = BuildFingerprint.Inherit;
        boolean clippingEnabled = false;

        boolean focusable = true;

        boolean dimBehind = true;
        // Bit 0x10 forces the outside flag on, bit 0x20 turns the back flag on
        boolean outside = (mask & 0x10) != 0 ? true : dismissOnOutside;
        boolean back = (mask & 0x20) != 0;

        this.clippingEnabled = clippingEnabled;
        this.focusable = focusable;
        this.dimBehind = dimBehind;
        this.securePolicy = policy;
        this.dismissOnOutside = outside;
        this.dismissOnBack = back;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowFlags)) return false;
        WindowFlags flags = (WindowFlags) other;
        // Comparing securePolicy by reference matches because every instance is given the same
        // BuildFingerprint.Inherit value.
        return this.clippingEnabled == flags.clippingEnabled && this.focusable == flags.focusable && this.dimBehind == flags.dimBehind && this.securePolicy == flags.securePolicy && this.dismissOnOutside == flags.dismissOnOutside && this.dismissOnBack == flags.dismissOnBack;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with focusable, each field is mixed in through F.c_2.c with
        // multiplier 31, and Boolean.hashCode(false) is added at the end.
        int result = Boolean.hashCode(this.focusable);
        result = F.c_2.c(result * 31, 31, this.clippingEnabled);
        result = F.c_2.c(result, 31, this.focusable);
        result = F.c_2.c(result, 31, this.dimBehind);
        result = (this.securePolicy.hashCode() + result) * 31;
        result = F.c_2.c(result, 31, this.dismissOnOutside);
        result = F.c_2.c(result, 31, this.dismissOnBack);
        return Boolean.hashCode(false) + result;
    }
}
