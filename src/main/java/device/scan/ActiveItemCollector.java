/*
 * Collects emitted AttestationResult values into a caller-owned list of active items. After each
 * value it publishes to a Flow whether that list is non-empty. The variant field picks which event
 * types add and which remove. Variant 0 pairs ErrorPath with FoundPath, variant 1 pairs
 * ActivatedEvent with DeactivatedEvent, and any other variant adds on BootStatusSource and removes
 * on ReleasedEvent or ProbeMode.
 */
package device.scan;

import app.ui.Flow;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActiveItemCollector implements FlowCollector {
    public final List activeItems;
    public final Flow activeState;
    public final int variant;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                AttestationResult t = (AttestationResult) value;
                if (t instanceof ErrorPath) {
                    // The event object itself is added, while removals pass the event's item field
                    // to List.remove, which drops the first equal element or nothing.
                    activeItems.add(t);
                } else if (t instanceof FoundPath) {
                    activeItems.remove(((FoundPath) t).item);
                }
                Boolean hasItem = !activeItems.isEmpty();
                // The flag is published after every value, including ones that changed nothing, so
                // collectors see an update per emission.
                activeState.setValue(hasItem);
                return Unit.INSTANCE;
            case 1:
                AttestationResult e = (AttestationResult) value;
                if (e instanceof ActivatedEvent) {
                    activeItems.add(e);
                } else if (e instanceof DeactivatedEvent) {
                    activeItems.remove(((DeactivatedEvent) e).item);
                }
                activeState.setValue(!activeItems.isEmpty());
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 takes this branch.
            default:
                AttestationResult it = (AttestationResult) value;
                if (it instanceof BootStatusSource) {
                    activeItems.add(it);
                } else if (it instanceof ReleasedEvent) {
                    activeItems.remove(((ReleasedEvent) it).item);
                } else if (it instanceof ProbeMode) {
                    activeItems.remove(((ProbeMode) it).item);
                }
                Boolean stillActive = !activeItems.isEmpty();
                activeState.setValue(stillActive);
                return Unit.INSTANCE;
        }
    }

    /**
     * The list and flow are kept by reference, so emit changes the caller's list in place.
     */
    public ActiveItemCollector(ArrayList list, Flow flow, int i) {
        this.variant = i;
        activeItems = list;
        activeState = flow;
    }
}
