/*
 * A three-argument item-content function that draws the fingerprint header followed by a spacer.
 * On each invoke it reads the current list size from $updateSafeIcon and a flag from
 * $pendingLaunches. It then builds a HookDetector naming the view model's refresh method, a
 * PathOpener for $candidate, and a share callback that is reused across calls. All of these go,
 * with $aggregate, to DeviceInfoKt.FingerprintHeader.
 */
package app.device;

import F.W0_2;
import F.d0_2;
import app.actions.PathOpener;
import app.detect.HookDetector;
import app.items.ItemSource;
import app.scan.ui.ScanUiHelpers;
import app.ui3.FlagSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Set;

public final class PagedListContent extends Lambda implements H1.f_2.ByInvoke {
    public final String $aggregate;
    public final FingerprintField $candidate;
    public final HardwareInfoViewModel $composableScope;
    public final d0_2 $shareState;
    public final W0_2 $updateSafeIcon;
    public final W0_2 $pendingLaunches;
    public final ItemSource this$0;

    public PagedListContent(String str, FingerprintField foundPath, HardwareInfoViewModel hardwareInfoViewModel, d0_2 shareState, d0_2 updateSafeIcon, d0_2 pendingLaunches, ItemSource itemSource) {
        super(3);
        this.$aggregate = str;
        this.$candidate = foundPath;
        this.$composableScope = hardwareInfoViewModel;
        this.$shareState = shareState;
        this.$updateSafeIcon = updateSafeIcon;
        this.$pendingLaunches = pendingLaunches;
        this.this$0 = itemSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.b_2 lazyItemScope = (r.b_2) obj;
        F.s_2 s = (F.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The mask 81 keeps bits 0, 4 and 6. The body is passed over for s.P() only when those
        // bits equal exactly 16 and s.B() is true; intValue 18 masks to 16, while 17 masks to 17
        // and always draws.
        if ((intValue & 81) != 16 || !s.B()) {
            Set keys = DeviceInfoKt.deviceModelKeys;
            // The header receives only the list's size, read fresh on each invoke.
            int size = ((List) this.$updateSafeIcon.getValue()).size();
            boolean booleanValue = ((Boolean) this.$pendingLaunches.getValue()).booleanValue();
            FingerprintField candidate = this.$candidate;
            HookDetector refresh = new HookDetector(0, this.$composableScope, HardwareInfoViewModel.class, "refresh", "refresh()V", 0, 2);
            PathOpener pathOpener = new PathOpener(candidate, 11, this.this$0);
            // The remembered-callback lookup runs between this call and the matching s.t(false)
            // below.
            s.U(-1422503207);
            d0_2 shareState = this.$shareState;
            boolean changed = s.g(shareState);
            Object remembered = s.K();
            // Reuse the remembered callback unless the state it captures changed
            if (changed || remembered == F.m_2.a) {
                // FlagSetter with id 4 wraps the share state, which must also be an app.ui.Flow or
                // the cast fails.
                remembered = new FlagSetter((app.ui.Flow) shareState, 4);
                s.g0(remembered);
            }
            H1.a_2 onShare = (H1.a_2) remembered;
            s.t(false);
            // candidate != null tells the header whether there is an id to copy. pathOpener holds the
            // same candidate, which may be null.
            DeviceInfoKt.FingerprintHeader(size, this.$aggregate, booleanValue, candidate != null, refresh, pathOpener, onShare, s, 0);
            // Adds a SpacerBox, built from R.i_2.b and 18, beneath the header.
            ScanUiHelpers.SpacerBox(s, androidx.compose.foundation.layout.b_2.f(R.i_2.b, 18));
        } else {
            s.P();
        }
        return Unit.INSTANCE;
    }
}
