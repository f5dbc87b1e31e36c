/*
 * Callback that starts the owner's checks with the two captured flags when d() is invoked; both
 * switch branches make the same startChecks call.
 */
package app.detect3;

public final class ScanTask extends I1.i_2 implements H1.a_2 {
    public final int variant;
    public final DetectViewModel owner;
    public final boolean primary;
    public final boolean secondary;

    public ScanTask(DetectViewModel detectViewModel, boolean z, boolean z2, int variant) {
        super(0);
        this.variant = variant;
        this.owner = detectViewModel;
        this.primary = z;
        this.secondary = z2;
    }

    @Override
    public final Object d() {
        // Any variant value reaches a branch that starts the checks; the default branch covers
        // values other than 0.
        switch (variant) {
            case 0: {
                boolean secondary = this.secondary;
                this.owner.startChecks(this.primary, secondary);
                return v1.l_2.a;
            }
            default: {
                boolean secondary = this.secondary;
                this.owner.startChecks(this.primary, secondary);
                return v1.l_2.a;
            }
        }
    }
}
