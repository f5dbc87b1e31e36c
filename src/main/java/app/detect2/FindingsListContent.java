/*
 * Fills a lazy column with the scan findings screen by appending items to the list scope in a
 * fixed order. The order is a header, a source item in the expanded, non-compact layout only, the
 * filter bar, the live findings item, a result filter with per-verdict counts, a header plus a run
 * of rows for each group, and a trailing probe item. The last three parts are skipped while
 * ScanResultScreen.isLoading reports true for the state held in emptyState, and the result filter
 * also needs a non-empty findings list. A running index gives every group header and row its own
 * position number for AnimationHelpers.staggeredFadeIn.
 */
package app.detect2;

import F.W0_2;
import app.detect.report.DetectionUtils;
import app.detector.ScanLabelContent;
import app.detector.PairSet;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Verdict;
import app.source.ItemSource;
import app.ui2.ListActions;
import java.util.Iterator;
import java.util.List;

public final class FindingsListContent extends I1.i_2 implements H1.c_2 {

    public final boolean    expanded;
    public final boolean    compact;
    public final List findings;
    public final List groups;
    public final List extraItems;
    public final boolean            filterEnabled;
    public final boolean            selectable;
    public final ScanResult             actions;
    public final H1.c_2 selection;
    public final W0_2          emptyState;
    public final ScanViewModel               viewModel;
    public final ItemSource            onClick;
    public final H1.a_2               banner;
    public final W0_2              dangerousState;
    public final W0_2              suspiciousState;
    public final W0_2              perfectState;
    public final W0_2              selectedState;
    public final W0_2              liveState;
    public final PairSet                  scope;
    public final F.d0_2              filterState;
    public final PairSet                  groupScope;

    /**
     * All values are stored as given; several states are typed W0_2 on the fields and cast back to
     * F.d0_2 when the items are built.
     */
    public FindingsListContent(
            boolean expanded, boolean compact,
            List findings, List groups, List extraItems,
            boolean filterEnabled, boolean selectable,
            ScanResult actions, H1.c_2 selection,
            F.d0_2 emptyState, ScanViewModel viewModel, ItemSource onClick, H1.a_2 banner,
            F.d0_2 dangerousState, F.d0_2 suspiciousState,
            F.d0_2 perfectState, F.d0_2 selectedState,
            F.d0_2 liveState,
            PairSet scope,
            F.d0_2 filterState,
            PairSet groupScope) {
        super(1);
        this.expanded       = expanded;
        this.compact        = compact;
        this.findings = findings;
        this.groups  = groups;
        this.extraItems = extraItems;
        this.filterEnabled = filterEnabled;
        this.selectable    = selectable;
        this.actions        = actions;
        this.selection     = selection;
        this.emptyState    = emptyState;
        this.viewModel      = viewModel;
        this.onClick       = onClick;
        this.banner         = banner;
        this.dangerousState  = dangerousState;
        this.suspiciousState = suspiciousState;
        this.perfectState   = perfectState;
        this.selectedState  = selectedState;
        this.liveState      = liveState;
        this.scope          = scope;
        this.filterState   = filterState;
        this.groupScope    = groupScope;
    }

    @Override
    public final Object m(Object obj) {
        r.f_2 lazyListScope = (r.f_2) obj;
        I1.h_2.f(lazyListScope, "$this$LazyColumn");

        r.f_2 lazyListScope2 = lazyListScope;

        {
            ScanViewModel model = viewModel;
            HeaderContent header = new HeaderContent(filterEnabled, selectable, actions, selection, (F.d0_2) emptyState, model, 0);
            r.f_2.b(lazyListScope2, null, new N.c_2(760994473, header, true), 3);
        }

        // In every other combination of the two flags, the list goes straight from the header to
        // the filter bar.
        if (expanded && !compact) {
            ItemSource source = onClick;
            k0.l_2 sourceItem = new k0.l_2(3, source);
            r.f_2.b(lazyListScope2, null, new N.c_2(-1468381564, sourceItem, true), 3);
        }

        {
            F.d0_2 dangerousValue = (F.d0_2) dangerousState;
            F.d0_2 emptyValue = (F.d0_2) emptyState;
            F.d0_2 suspiciousValue = (F.d0_2) suspiciousState;
            F.d0_2 perfectValue = (F.d0_2) perfectState;
            F.d0_2 selectedValue = (F.d0_2) selectedState;
            boolean filterOn = filterEnabled;
            boolean selectOn = selectable;
            H1.a_2 onBanner = banner;
            ScanViewModel model = viewModel;
            FilterBarContent filterBar = new FilterBarContent(
                    filterOn, selectOn, onBanner, dangerousValue, emptyValue, suspiciousValue, perfectValue, selectedValue, model, 0);
            r.f_2.b(lazyListScope2, null, new N.c_2(124632672, filterBar, true), 3);
        }

        F.d0_2 emptyFlag = (F.d0_2) emptyState;
        {
            F.d0_2 liveValue = (F.d0_2) liveState;
            LiveContent liveContent = new LiveContent(emptyFlag, liveValue, 0);
            r.f_2.b(lazyListScope2, "live_findings", new N.c_2(1677720033, liveContent, true), 2);
        }


        // Counts are computed only when findings exist and loading is over, so an empty result
        // shows no filter row at all.
        if (!ScanResultScreen.isLoading(emptyFlag) && !findings.isEmpty()) {
            // Count findings per verdict for the filter labels.
            int dangerous = 0;
            if (!findings.isEmpty()) {
                Iterator it = findings.iterator();
                dangerous = 0;
                while (it.hasNext()) {
                    DetectionItem item = (DetectionItem) it.next();
                    if (DetectionUtils.verdictOf(item) == Verdict.DANGEROUS) {
                        dangerous++;
                    }
                    // The counter starts at 0 and only grows, so it can turn negative only by int
                    // overflow; the code then calls w1.m_2.c0 and throws, and throw null raises a
                    // NullPointerException if that call returns.
                    if (dangerous < 0) {
                        w1.m_2.c0();
                        throw null;
                    }
                }
            }

            // Each verdict gets its own pass over findings; for verdicts DANGEROUS, SUSPICIOUS,
            // DANGEROUS the three passes give 2, 1 and 0.
            int suspicious = 0;
            if (!findings.isEmpty()) {
                Iterator it = findings.iterator();
                suspicious = 0;
                while (it.hasNext()) {
                    DetectionItem item = (DetectionItem) it.next();
                    if (DetectionUtils.verdictOf(item) == Verdict.SUSPICIOUS) {
                        suspicious++;
                    }
                    if (suspicious < 0) {
                        w1.m_2.c0();
                        throw null;
                    }
                }
            }

            int perfect = 0;
            if (!findings.isEmpty()) {
                Iterator it = findings.iterator();
                perfect = 0;
                while (it.hasNext()) {
                    DetectionItem item = (DetectionItem) it.next();
                    if (DetectionUtils.verdictOf(item) == Verdict.PERFECT) {
                        perfect++;
                    }
                    if (perfect < 0) {
                        w1.m_2.c0();
                        throw null;
                    }
                }
            }

            PairSet filterScope = scope;
            List list2 = findings;
            F.d0_2 filterValue = filterState;
            // The counts are fixed into the filter item here, while its total label is read later
            // from the size of the same list; variant 0 selects the detect2 ScanLevel branch of
            // ResultFilterItem.
            ResultFilterItem resultFilter = new ResultFilterItem(filterScope, list2, dangerous, suspicious, perfect, filterValue, 0);
            r.f_2.b(lazyListScope2, "result_filter", new N.c_2(882941819, resultFilter, true), 2);
        }

        // Groups are drawn only after loading; each element is a pair whose a field is the group
        // name and whose b field is that group's list of items.
        if (!ScanResultScreen.isLoading(emptyFlag)) {
            List groupList = groups;
            // Position 0 is taken by the result filter's staggeredFadeIn call, so group positions
            // start at 1.
            int itemIndex = 1;
            Iterator it = groupList.iterator();
            while (it.hasNext()) {
                v1.d_2 pair = (v1.d_2) it.next();
                String groupName = (String) pair.a;
                List items = (List) pair.b;

                // The header takes one slot, the items start right after it.
                int baseIdx = itemIndex + 1;
                int groupItemCount = items.size();

                {
                    PairSet headerScope = groupScope;
                    GroupHeaderItem header = new GroupHeaderItem(headerScope, groupName, itemIndex, items);
                    // The string passed here is built from the group name the same way
                    // GroupHeaderItem builds its animation name.
                    r.f_2.b(lazyListScope2, "group_" + groupName, new N.c_2(-1448285133, header, true), 2);
                }

                ScanLabelContent keyLambda = new ScanLabelContent(3, groupName);
                int size = items.size();
                // Variant 0 of MultiActionLambda turns a row index into keyLambda.i(index,
                // items.get(index)), so each row's value depends on the group name lambda and the
                // item at that index.
                MultiActionLambda keyForIndex = new MultiActionLambda(keyLambda, 0, items);
                ListActions contentType = new ListActions(7, items);
                GroupItemContent itemContent = new GroupItemContent(
                        items, groupScope, groupName, baseIdx, items);
                N.c_2 itemLambda = new N.c_2(-1091073711, itemContent, true);
                r.e_2 interval = new r.e_2(keyForIndex, contentType, itemLambda);
                // Registers one interval of items.size() rows that share the three lambdas built
                // above.
                lazyListScope2.a.c(size, interval);

                // Moves past this group's header and rows: with groups of 3 and 2 items, the first
                // header is 1 and its rows 2 to 4, the second header is 5 and its rows 6 and 7.
                itemIndex += groupItemCount + 1;
            }

            List<?> extras = this.extraItems;
            // The extra items only decide whether the single probe item is added; their contents
            // are not read here.
            if (!extras.isEmpty()) {
                r.f_2.b(lazyListScope2, null, ProbeTable.primaryProbe, 3);
            }
        }

        return v1.l_2.a;
    }
}
