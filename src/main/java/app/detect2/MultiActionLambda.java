/*
 * Packs several unrelated one-argument callbacks into one class, choosing the behaviour by variant
 * and reading its inputs from owner and extra, whose types differ per case. Variants 1 and 3 add
 * elapsed time to a view model only while a captured job is current, and 0 forwards an index and
 * the list element at it to owner.i. Variants 6 and 7 update selection state, 2 and 5 change
 * registrations and return a ViewCleanup, and 4 sets layer values from two animations. Variant 8
 * loads a font, and the default branch updates a cache under a lock.
 */
package app.detect2;

import android.graphics.Typeface;
import android.view.View;

import app.card.ViewCleanup;
import app.detect3.DetectViewModel;
import java.util.Collection;
import java.util.List;

public final class MultiActionLambda extends I1.i_2 implements H1.c_2 {

    public final int variant;
    public final Object owner;
    public final Object extra;

    public MultiActionLambda(Object owner, int variant, Object extra) {
        super(1);
        this.variant = variant;
        this.owner  = owner;
        this.extra  = extra;
    }

    @Override
    public final Object m(Object obj) {
        switch (variant) {

            case 0:
                int idx = ((Number) obj).intValue();
                // FindingsListContent uses this with a ScanLabelContent owner and a group's items;
                // an index outside the list throws from List.get.
                return ((H1.e_2) owner).i(idx, ((List) extra).get(idx));

            case 1:
                long inc = ((Number) obj).longValue();
                // The time waited is added to the scan start time only while the job captured in
                // extra is still the model's current one, so increments from a replaced job are dropped.
                if (I1.h_2.a(((ScanViewModel) owner).scanJob, (kotlinx.coroutines.Job) extra)) {
                    U1.L_2 progress = ((ScanViewModel) owner).mutableElapsedMs;
                    // For example, a stored 1500 with an increment of 250 becomes 1750; when j
                    // reports failure the loop reads the value again and retries.
                    Object current;
                    // Adds the increment with a compare-and-set retry loop.
                    while (!progress.j(current = progress.getValue(), ((Number) current).longValue() + inc)) {}
                    ((ScanViewModel) owner).mutableWaiting.l(null, Boolean.FALSE);
                }
                return v1.l_2.a;

            case 6:
                h0.r_2 pointerEvent = (h0.r_2) obj;
                long position = pointerEvent.c;
                x.j_2 tracker = (x.j_2) owner;
                k0.k_2 coordinates = (k0.k_2) tracker.b.d();
                // With no coordinates, the event's a() is still called; with coordinates that fail
                // C(), nothing happens at all.
                if (coordinates != null) {
                    if (coordinates.C()) {
                        long selectableId = tracker.d;
                        y.T_2 registrar = tracker.c;
                        if (y.X_2.a(registrar, selectableId)) {
                            long previous = tracker.a;
                            // tracker.a moves to the new position only when registrar.b returns
                            // true, but a() runs on the event either way.
                            if (((y.W_2) registrar).b(coordinates, position, previous, (y.m_2) extra, false)) {
                                tracker.a = position;
                            }
                            pointerEvent.a();
                        }
                    }
                } else {
                    pointerEvent.a();
                }
                return v1.l_2.a;

            case 2:
                F.M_2 effectScope = (F.M_2) obj;
                layout2.W_2 insetsHolder = (layout2.W_2) owner;
                int count = insetsHolder.s;
                final View view = (View) extra;
                // Only the first user attaches the insets listener to the view.
                if (count == 0) {
                    int compatValue = S0.v_2.a;
                    layout2.A listener = insetsHolder.t;
                    S0.p_2.u(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    S0.v_2.a(view, listener);
                }
                // The counter grows on every call, the first included, so later calls skip the
                // attach step.
                insetsHolder.s++;
                return new ViewCleanup(insetsHolder, 6, view);

            case 7:
                y.l_2 selection = (y.l_2) obj;
                y.O_2 manager = (y.O_2) owner;
                manager.b.setValue(selection);
                // manager.k() runs only for a non-null selection, while extra's callback always
                // gets the value, null included.
                if (selection != null) {
                    manager.k();
                }
                ((H1.c_2) extra).m(selection);
                return v1.l_2.a;

            case 5:
                F.M_2 disposeScope = (F.M_2) obj;
                s.B observer = (s.B) owner;
                Collection entries = observer.c;
                // Removing an element that is not in the collection leaves it unchanged, and the
                // ViewCleanup is returned either way.
                entries.remove(extra);
                return new ViewCleanup(observer, 7, extra);

            case 3:
                long inc2 = ((Number) obj).longValue();
                // This is the same guarded accumulation as variant 1, applied to the
                // DetectViewModel's refreshJob, elapsedState and waitingState.
                if (I1.h_2.a(((DetectViewModel) owner).refreshJob, (kotlinx.coroutines.Job) extra)) {
                    U1.L_2 detectProgress = ((DetectViewModel) owner).elapsedState;
                    Object current2;
                    while (!detectProgress.j(current2 = detectProgress.getValue(), ((Number) current2).longValue() + inc2)) {}
                    ((DetectViewModel) owner).waitingState.l(null, Boolean.FALSE);
                }
                return v1.l_2.a;

            case 4:
                X.E_2 layerScope = (X.E_2) obj;
                I1.h_2.f(layerScope, "$this$graphicsLayer");
                m.c_2 animation = (m.c_2) owner;
                float visibility = ((Number) animation.d()).floatValue();
                // For owner value 0.5, extra value 0.2 and e() of 2, a receives 0.4 and t receives
                // 34, that is 2 × 34 × 0.5.
                layerScope.a(visibility * (1.0f - ((Number) ((m.c_2) extra).d()).floatValue()));
                float shift = layerScope.e() * 34;
                layerScope.t(shift * (1.0f - ((Number) animation.d()).floatValue()));
                return v1.l_2.a;

            case 8:
                H1.c_2 onAsyncLoad = (H1.c_2) obj;
                z0.e_2 resolver = (z0.e_2) owner;
                z0.q_2 request = (z0.q_2) extra;
                C0.g_2 adapter = resolver.e;
                z0.p_2 family = request.a;
                // A null family or a z0.b_2 takes the path that passes no family to C0.l_2.e.
                boolean isDefaultFamily = family == null ? true : family instanceof z0.b_2;
                C0.l_2 fontLoader = (C0.l_2) adapter.b;
                int fontStyle = request.c;
                z0.k_2 fontWeight = request.b;
                z0.r_2 fontResult = null;
                load: {
                    Typeface typeface;
                    if (isDefaultFamily) {
                        typeface = C0.l_2.e(null, fontWeight, fontStyle);
                    } else {
                        if (!(family instanceof z0.l_2)) {
                            break load;
                        }
                        z0.l_2 genericFamily = (z0.l_2) family;
                        typeface = C0.l_2.e(genericFamily.d, fontWeight, fontStyle);
                    }
                    fontResult = new z0.r_2(typeface, true);
                }
                // A family of any other type leaves fontResult null and ends in this exception.
                if (fontResult == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return fontResult;

            default:
                z0.r_2 loaded = (z0.r_2) obj;
                C.s_2 cacheEntry = (C.s_2) owner;
                C0.l_2 lock = (C0.l_2) cacheEntry.b;
                z0.q_2 cacheKey = (z0.q_2) extra;
                // The lock is held across both the store and the c call, so two updates on this
                // entry cannot interleave.
                synchronized (lock) {
                    if (loaded.a()) {
                        ((y0.b_2) cacheEntry.k).b(cacheKey, loaded);
                    } else {
                        ((y0.b_2) cacheEntry.k).c(cacheKey);
                    }
                }
                return v1.l_2.a;
        }
    }
}
