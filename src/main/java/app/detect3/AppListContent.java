/*
 * A three-argument callable, as super(3) and h show, that draws an equal-width row of tab labels
 * inside a BoxWithConstraints scope and then passes the same constraints, the shared pagerState
 * and colors chosen by theme to d1.s_2.f. The box size comes from scope.b. The row and the pager
 * content both read the tabs list and colorScheme, so every label matches its page. Each tab
 * forwards its selected state and onSelect through d1.n_2.
 */
package app.detect3;

import java.util.Iterator;
import java.util.List;

public final class AppListContent extends I1.i_2 implements H1.f_2 {
    public final int tabCount;
    public final app.detector.P_2 pagerState;
    public final boolean darkTheme;
    public final D.D_2 colorScheme;
    public final List tabs;
    public final int selectedIndex;
    public final H1.c_2 onSelect;

    public AppListContent(int tabCount, app.detector.P_2 pagerState, boolean darkTheme, D.D_2 colorScheme, List tabs, int selectedIndex, H1.c_2 onSelect) {
        super(3);
        this.tabCount = tabCount;
        this.pagerState = pagerState;
        this.darkTheme = darkTheme;
        this.colorScheme = colorScheme;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override // H1.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        q.r_2 scope = (q.r_2) obj;
        F.s_2 composer = (F.s_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I1.h_2.f(scope, "$this$BoxWithConstraints");
        // When the low flag bits (mask 14) are clear, bit 4 or bit 2 is set from
        // composer.g(scope).
        if ((intValue & 14) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        // If the masked flags equal 18 and composer.B() returns true, composer.P() runs and none
        // of the drawing below happens.
        if ((intValue & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            long j = scope.b;
            // The tab width is the box's maximum width divided by tabCount, for example 1080
            // across 3 tabs gives 360. The float division means a tabCount of 0 yields Infinity
            // rather than throwing.
            float f = (float) G0.a_2.f(j) / this.tabCount;
            List tabList = this.tabs;
            R.k_2 rowModifier = androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0f);
            R.c_2 verticalAlignment = R.a_2.o;
            composer.U(693286680);
            k0.A measurePolicy = layout2.N_2.a(q.i_2.a, verticalAlignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash = composer.P_3;
            F.l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableContent = k0.N_2.i(rowModifier);
            // The row is only emitted when composer.a is an F.e_2; any other value goes to F.u.G()
            // and a thrown null.
            if (!(composer.a instanceof F.e_2)) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, m0.i_2.e, measurePolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKeyHash = m0.i_2.f;
            // The composite key hash is written again only when composer.O is set or the stored
            // value from composer.K() differs.
            if (composer.O || !I1.h_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            F.c_2.t(0, skippableContent, new F.C0_2(composer), composer, 2058660585);
            layout2.O_2 rowScope = layout2.O_2.a;
            composer.U(-301119226);
            Iterator iterator = tabList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow, and that case ends in w1.m_2.d0()
                // and a thrown null.
                if (index < 0) {
                    w1.m_2.d0();
                    throw null;
                }
                v1.d_2 tab = (v1.d_2) next;
                // Each tab is a pair: tab.a is drawn as the label text, and tab.b is passed on
                // with whether this index equals selectedIndex. Each label gets a 1.0f row weight.
                w1.z.q((String) tab.a, this.colorScheme.s, false, s0.j_2.a(layout2.O_2.a(rowScope, 1.0f).e(androidx.compose.foundation.layout.b_2.b), true, new d1.n_2(index == this.selectedIndex, this.onSelect, tab.b, 3)), composer, 384);
                index = nextIndex;
            }
            F.c_2.u(composer, false, false, true, false);
            composer.t(false);
            int maxWidth = G0.a_2.f(j);
            int maxHeight = G0.a_2.e(j);
            D.D_2 scheme = this.colorScheme;
            // Each theme gives its own weights to the same scheme colors. For example, the fill
            // uses 0.14 with scheme.a when dark and 0.12 when light.
            long fillColor = this.darkTheme ? X.s_2.b(0.14f, scheme.a) : X.s_2.b(0.12f, scheme.a);
            long strokeColor = this.darkTheme ? X.s_2.b(0.2f, scheme.a) : X.s_2.b(0.16f, scheme.a);
            long contentColor = this.darkTheme ? X.s_2.b(0.55f, scheme.p) : X.s_2.b(0.72f, X.s_2.c);
            R.k_2 trackModifier = androidx.compose.foundation.a_2.b(R.i_2.b, this.darkTheme ? X.s_2.b(0.035f, X.s_2.c) : X.s_2.b(0.28f, X.s_2.c), X.o_2.a_4);
            N.c_2 content = N.h_2.b(composer, -536389324, new l1.r_2(this.tabs, this.colorScheme, this.pagerState, 1));
            d1.s_2.f(this.pagerState, f, maxWidth, maxHeight, this.darkTheme, fillColor, strokeColor, contentColor, trackModifier, 0, content, composer, 805306368, 6, 0);
        }
        // Every path, including the skipped one, returns v1.l_2.a.
        return v1.l_2.a;
    }
}
