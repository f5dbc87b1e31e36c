/*
 * Builds the scan screen's lazy list when invoked with a list scope. It adds a header item, a
 * progress/filter bar item and a keyed live-findings item. Then, only while the scanning state's
 * flag reads false, it adds a verdict-count filter, a heading, one row per visible item and a
 * trailing probe item. The constructor captures every state holder and callback, and they are
 * passed unchanged into the child content objects, which all share one scanning state instance.
 * ResultItemsContent renders each visible row.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.detect2.LiveContent;
import app.detect2.ResultFilterItem;
import app.detect2.HeaderContent;
import app.detector.PairSet;
import app.headings.HeadingContent;
import app.ui2.ListActions;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Verdict;

import java.util.List;

public final class FindingsContent extends I1.i_2 implements H1.c_2 {
    public final List findings;
    public final List visibleItems;
    public final boolean primary;
    public final boolean secondary;
    public final ScanResult options;
    public final H1.c_2 onOptionsChange;
    public final F.W0_2 scanningState;
    public final DetectViewModel viewModel;
    public final H1.a_2 onStart;
    public final F.W0_2 progressState;
    public final F.W0_2 stepState;
    public final F.W0_2 totalState;
    public final F.W0_2 logState;
    public final F.W0_2 liveFindingsState;
    public final PairSet filterSelection;
    public final F.d0_2 filterState;
    public final PairSet fadeTracker;

    public FindingsContent(List list, List list2, boolean z, boolean z2, ScanResult options, H1.c_2 onOptionsChange, F.d0_2 scanningState, DetectViewModel detectViewModel, H1.a_2 onStart, F.d0_2 progressState, F.d0_2 stepState, F.d0_2 totalState, F.d0_2 logState, F.d0_2 liveFindingsState, PairSet filterSelection, F.d0_2 filterState, PairSet fadeTracker) {
        super(1);
        this.findings = list;
        this.visibleItems = list2;
        this.primary = z;
        this.secondary = z2;
        this.options = options;
        this.onOptionsChange = onOptionsChange;
        this.scanningState = scanningState;
        this.viewModel = detectViewModel;
        this.onStart = onStart;
        this.progressState = progressState;
        this.stepState = stepState;
        this.totalState = totalState;
        this.logState = logState;
        this.liveFindingsState = liveFindingsState;
        this.filterSelection = filterSelection;
        this.filterState = filterState;
        this.fadeTracker = fadeTracker;
    }

    @Override
    public final Object m(Object obj) {
        r.f_2 lazyListScope = (r.f_2) obj;
        // The scanning state is cast once, and that same instance goes to the header, the bar, the
        // live item and both readFlag checks, so they all observe one value.
        F.d0_2 scanning = (F.d0_2) this.scanningState;
        HeaderContent summaryContent = new HeaderContent(this.primary, this.secondary, this.options, this.onOptionsChange, scanning, this.viewModel, 1);
        r.f_2.b(lazyListScope, null, new N.c_2(-408943765, summaryContent, true), 3);
        app.detect2.FilterBarContent findingsContent = new app.detect2.FilterBarContent(this.primary, this.secondary, this.onStart, (F.d0_2) this.progressState, scanning, (F.d0_2) this.stepState, (F.d0_2) this.totalState, (F.d0_2) this.logState, this.viewModel, 1);
        r.f_2.b(lazyListScope, null, new N.c_2(-560001886, findingsContent, true), 3);
        LiveContent liveFindingsContent = new LiveContent(scanning, (F.d0_2) this.liveFindingsState, 1);
        // live_findings is added unconditionally, unlike the result sections below, which depend
        // on the scanning flag.
        r.f_2.b(lazyListScope, "live_findings", new N.c_2(1387728547, liveFindingsContent, true), 2);
        if (!app.scan.ui.ScanUiHelpers.readFlag(scanning)) {
            List<DetectionItem> findings = this.findings;
            // An empty findings list adds no result filter at all.
            if (!findings.isEmpty()) {
                // Three passes count DANGEROUS, SUSPICIOUS and PERFECT verdicts separately, and
                // items with any other verdict fall in no count. For example, verdicts DANGEROUS,
                // PERFECT, SUSPICIOUS, PERFECT give 1, 1 and 2.
                int dangerCount = 0;
                for (DetectionItem item : findings) {
                    if (ReportUtils.getVerdictOf(item) == Verdict.DANGEROUS) {
                        dangerCount++;
                    }
                }
                int suspiciousCount = 0;
                for (DetectionItem item : findings) {
                    if (ReportUtils.getVerdictOf(item) == Verdict.SUSPICIOUS) {
                        suspiciousCount++;
                    }
                }
                int perfectCount = 0;
                for (DetectionItem item : findings) {
                    if (ReportUtils.getVerdictOf(item) == Verdict.PERFECT) {
                        perfectCount++;
                    }
                }
                ResultFilterItem resultFilterItem = new ResultFilterItem(this.filterSelection, this.findings, dangerCount, suspiciousCount, perfectCount, this.filterState, 1);
                r.f_2.b(lazyListScope, "result_filter", new N.c_2(1938587334, resultFilterItem, true), 2);
            }
        }
        // The flag is read a second time from the same scanning state rather than reusing the
        // first result.
        if (!app.scan.ui.ScanUiHelpers.readFlag(scanning)) {
            List visibleItems = this.visibleItems;
            // The heading depends on visibleItems rather than findings, so it can be absent even
            // when the result filter above is shown.
            if (!visibleItems.isEmpty()) {
                HeadingContent headingContent = new HeadingContent(5, this.filterSelection);
                r.f_2.b(lazyListScope, "result_heading", new N.c_2(-403085288, headingContent, true), 2);
            }
            int size = visibleItems.size();
            // Keys and content types are both derived from visibleItems. ResultItemsContent
            // receives that list twice, once to fetch each row and once to find the last index.
            ListActions itemKeys = new ListActions(8, visibleItems);
            ListActions itemTypes = new ListActions(9, visibleItems);
            ResultItemsContent itemsContent = new ResultItemsContent(visibleItems, this.fadeTracker, visibleItems);
            N.c_2 itemContent = new N.c_2(-1091073711, itemsContent, true);
            r.e_2 interval = new r.e_2(itemKeys, itemTypes, itemContent);
            // The interval count is the size taken just above, so an empty list registers zero
            // rows.
            lazyListScope.a.c(size, interval);
            if (!visibleItems.isEmpty()) {
                // The trailing probe item is added only when at least one visible row exists.
                r.f_2.b(lazyListScope, null, app.detect2.ProbeTable.primaryProbe, 3);
            }
        }
        return v1.l_2.a;
    }
}
