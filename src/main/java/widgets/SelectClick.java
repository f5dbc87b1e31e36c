package widgets;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import nav.SelectHandler;

import routes.SourceStatus;

/**
 * Merged lambda class. Variant 1 is a bottom-bar chip's semantics: it reports whether the chip is
 * selected, names it by its tab's label, and its click action hands the tab to onSelect.
 */
public final class SelectClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean selected;
    public final SelectHandler onSelect;
    public final SourceStatus status;
    public final int variant;

    public SelectClick(boolean selected, SelectHandler onSelect, SourceStatus status, int variant) {
        super(1);
        this.selected = selected;
        this.onSelect = onSelect;
        this.status = status;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver) {
        s0.i_2 semantics = (s0.i_2) receiver;
        semantics.b(s0.o_2.selected, this.selected);
        semantics.b(s0.o_2.contentDescription, java.util.Collections.singletonList(this.status.label));
        semantics.b(s0.o_2.onClick, (kotlin.jvm.functions.Function0<Object>) () -> {
            this.onSelect.invoke(this.status);
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
