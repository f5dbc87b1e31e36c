package app.items;

import app.device.ComposableSingletons;
import app.device.DeviceInfoKt;
import app.device.FingerprintField;
import app.device.HardwareInfoViewModel;
import app.device.PagedListContent;
import app.device.Section;
import app.platform.Haptics;
import app.settings.SettingsLambda;
import app.ui.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The device page's LazyColumn content, in order: the fingerprint header, the stable id card, the
 * loading panel while a refresh runs, then every section that has fields. The haptics are the copy
 * action's.
 */
public final class ItemSource extends I1.i_2 implements H1.c_2 {
    public final FingerprintField stableId;
    public final List sections;
    public final String model;
    public final HardwareInfoViewModel viewModel;
    public final Flow dialogShown;
    public final Flow items;
    public final Flow loading;
    public final Haptics haptics;

    public ItemSource(FingerprintField stableId, List sections, String model, HardwareInfoViewModel viewModel, Flow dialogShown, Flow items,
            Flow loading, Haptics haptics) {
        super(1);
        this.stableId = stableId;
        this.sections = sections;
        this.model = model;
        this.viewModel = viewModel;
        this.dialogShown = dialogShown;
        this.items = items;
        this.loading = loading;
        this.haptics = haptics;
    }

    @Override
    public Object m(Object obj) {
        r.f_2 scope = (r.f_2) obj;
        I1.h_2.f(scope, "$this$LazyColumn");
        PagedListContent header = new PagedListContent(this.model, this.stableId, this.viewModel, (F.d0_2) this.dialogShown,
                (F.d0_2) this.items, (F.d0_2) this.loading, this);
        r.f_2.b(scope, "fingerprint_header", new N.c_2(-1130370544, header, true), 2);
        if (this.stableId != null) {
            r.f_2.b(scope, "stable_device_id", new N.c_2(-2024305551, new SettingsLambda(this.stableId, 4, this.dialogShown), true), 2);
        }
        if ((Boolean) this.loading.getValue()) {
            r.f_2.b(scope, "fingerprint_loading", ComposableSingletons.FIRST_LAMBDA, 2);
        }
        for (Object entry : this.sections) {
            // buildSection gives null for a section with no fields, and such a section has no item.
            if (entry != null) {
                Section section = (Section) entry;
                Function3 content = (itemScope, composer, changed) -> {
                    DeviceInfoKt.InfoSection(section, (F.s_2) composer, 0);
                    return Unit.INSTANCE;
                };
                r.f_2.b(scope, section.title, new N.c_2(-1537713400, content, true), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
