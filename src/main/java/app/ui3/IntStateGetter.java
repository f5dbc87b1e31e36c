/*
 * A zero-argument lambda that returns state.g(); both branches make the same call, so the variant
 * does not change the result.
 */
package app.ui3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntStateGetter extends Lambda implements H1.a_2.ByInvoke {
    public final int variant;
    public final ParcelableSnapshotMutableIntState state;

    public IntStateGetter(final ParcelableSnapshotMutableIntState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // A null state throws NullPointerException here when invoked.
                return this.state.g();
            default:
                return this.state.g();
        }
    }
}
