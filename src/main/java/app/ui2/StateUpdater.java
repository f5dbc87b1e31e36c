/*
 * Deferred no-argument updates. Kind 0 passes three stored values to a DeviceOwner's
 * updateParameters, and any other kind pushes a new pair into an m.H_2 holder. The holder changes
 * only when the pair differs by equals from the one it stores, so repeated calls with the same
 * pair do nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.Y_2;

public final class StateUpdater extends Lambda implements H1.a_2.ByInvoke {
    public final int updateKind;
    public final Object stateOwner;
    public final Object stateHolder;
    public final Object newValue;
    public final Object storeRef;

    /**
     * i is the kind; only 0 has its own case, and every other value takes the holder path.
     */
    public StateUpdater(Object stateOwner, Object stateHolder, Object newValue, Object storeRef, int i) {
        super(0);
        updateKind = i;
        this.stateOwner = stateOwner;
        this.stateHolder = stateHolder;
        this.newValue = newValue;
        this.storeRef = storeRef;
    }

    @Override
    public final Object invoke() {
        switch (this.updateKind) {
            case 0:
                DeviceOwner dialog = (DeviceOwner) this.stateOwner;
                Function0 dismissPart = (Function0) this.stateHolder;
                J0.w_2 parentComp = (J0.w_2) this.newValue;
                G0.l_2 compositionRef = (G0.l_2) this.storeRef;
                dialog.updateParameters(dismissPart, parentComp, compositionRef);
                return Unit.INSTANCE;
        }
        m.H_2 content = (m.H_2) this.stateHolder;
        Object key = content.a;
        // Intrinsics.areEqual treats two nulls as equal, so a null pair against a stored null pair
        // is a no-op.
        if ((!Intrinsics.areEqual(this.stateOwner, key)) ||
                (!Intrinsics.areEqual(this.newValue, content.b))) {
            content.a = this.stateOwner;
            content.b = this.newValue;
            // Y_2 is rebuilt after a and b are assigned, so it receives the new pair rather than
            // the old one.
            content.m = new Y_2((m.G_2) this.storeRef, content.k, content.a, content.b, null);

            // These writes happen only on a real change.
            content.q.b.setValue(Boolean.TRUE);
            content.n = false;
            content.o = true;
        }

        return Unit.INSTANCE;
    }
}
