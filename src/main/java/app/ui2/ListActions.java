/*
 * Per-kind callbacks over one list, selected by actionKind. Kinds 0, 1, 3, 4 and the default treat
 * the argument as a placement scope and place every list element at offset 0,0 through one of
 * three H_2 calls. Kind 2 calls each element as a Function1 with the argument. Kinds 5 and 6 build
 * the enter and exit transitions between two routes, using the list to decide the slide direction.
 * Kinds 7 to 9 take a boxed index into the list.
 */
package app.ui2;

import F.a0_2;

import java.util.List;

import k0.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l.U_2;
import l.W_2;

import m.i0_2;

import app.model.DetectionItem;

import app.detector.AnimationHelpers;

public final class ListActions extends Lambda implements H1.c_2.ByInvoke {
    public final int actionKind;
    /**
     * For the placement kinds the list holds I_2 elements, for kind 2 Function1 values, for kinds
     * 5 and 6 routes compared against route strings, and for kind 8 DetectionItem values.
     */
    public final List items;

    public ListActions(int actionKind, List items) {
        super(1);
        this.actionKind = actionKind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object scope) {
        switch (this.actionKind) {
            case 0: {
                k0.H_2 placementScope = (k0.H_2) scope;
                List list = this.items;
                // The size is read once; every element is placed at offset 0,0, and an empty list
                // places nothing.
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    k0.H_2.g(placementScope, (I_2) list.get(index), 0, 0);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                k0.H_2 placementScope = (k0.H_2) scope;
                List list = this.items;

                // The loop runs from 0 to the value X returns, inclusive; a negative value skips
                // it.
                int lastIndex = w1.m_2.X(list);

                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        k0.H_2.g(placementScope, (I_2) list.get(index), 0, 0);
                        if (index == lastIndex) {
                            break;
                        }

                        ++index;
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                List list = this.items;
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    ((Function1) list.get(index)).invoke(scope);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                k0.H_2 placementScope = (k0.H_2) scope;
                List list = this.items;
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    k0.H_2.h(placementScope, (I_2) list.get(index), 0, 0);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                k0.H_2 placementScope = (k0.H_2) scope;
                List list = this.items;
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    k0.H_2.d(placementScope, (I_2) list.get(index), 0, 0);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                l.o_2 transitionScope = (l.o_2) scope;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                // Route strings come from field b.p of the entries returned by a() and c(); kind 5
                // builds the enter side and kind 6 the exit side.
                String initialRoute = ((c1.h_2) transitionScope.a()).b.p;
                String targetRoute = ((c1.h_2) transitionScope.c()).b.p;
                // Slide direction follows the order of the two routes in the list
                int direction = routeDirection(this.items, initialRoute, targetRoute);
                m.u easing = AnimationHelpers.DECELERATE_EASING;
                // Enter uses 340 and 70 for the fade, and 460 for both the slide and the final
                // 0.985 step, all with the same easing from AnimationHelpers.
                l.G_2 fadeIn = l.B.b(new i0_2(340, 70, easing), 2);
                i0_2 slideSpec = m.d_2.m(460, 0, easing, 2);
                // Enter and exit feed the same direction to l1.v_2 but differ in its second
                // argument, 0 here and 1 on exit, and in the a0_2 kind, 5 here and 7 on exit.
                l1.v_2 offset = new l1.v_2(direction, 0);
                a0_2 slideOffset = new a0_2(5, offset);
                Object enterCompanion = l.G_2.b;
                U_2 slide = new U_2(slideOffset, slideSpec);
                W_2 transitionData = new W_2(null, slide, null, null, false, null, 61);
                return fadeIn.a(new l.G_2(transitionData)).a(l.B.d(m.d_2.m(460, 0, easing, 2), 0.985F));
            }
            case 6: {
                l.o_2 transitionScope = (l.o_2) scope;
                Intrinsics.checkNotNullParameter(transitionScope, "$this$NavHost");
                String initialRoute = ((c1.h_2) transitionScope.a()).b.p;
                String targetRoute = ((c1.h_2) transitionScope.c()).b.p;
                int direction = routeDirection(this.items, initialRoute, targetRoute);
                m.u easing = AnimationHelpers.ACCELERATE_EASING;
                // Exit uses 180 for the fade and 260 for the slide, and it has no step after the
                // slide.
                l.H_2 fadeOut = l.B.c(m.d_2.m(180, 0, easing, 2), 2);
                i0_2 slideSpec = m.d_2.m(260, 0, easing, 2);
                l1.v_2 offset = new l1.v_2(direction, 1);
                a0_2 slideOffset = new a0_2(7, offset);
                Object exitCompanion = l.H_2.b;
                U_2 slide = new U_2(slideOffset, slideSpec);
                W_2 transitionData = new W_2(null, slide, null, null, false, null, 61);
                return fadeOut.a(new l.H_2(transitionData));
            }

            case 7: {
                int index = ((Number) scope).intValue();
                // Fetching the element makes an out-of-range index throw
                // IndexOutOfBoundsException; otherwise null is returned.
                this.items.get(index);
                return null;
            }

            case 8: {
                int index = ((Number) scope).intValue();
                DetectionItem detectionResultItem = (DetectionItem) this.items.get(index);

                // A null element fails this check with a NullPointerException naming item;
                // otherwise its id is returned as the key.
                Intrinsics.checkNotNullParameter(detectionResultItem, "item");
                return detectionResultItem.id;
            }

            case 9: {
                int index = ((Number) scope).intValue();
                // Behaves exactly like kind 7.
                this.items.get(index);
                return null;
            }

            default: {
                k0.H_2 placementScope = (k0.H_2) scope;
                List list = this.items;
                int size = list.size();

                for (int index = 0; index < size; ++index) {
                    k0.H_2.d(placementScope, (I_2) list.get(index), 0, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /** Which way a tab change slides: 1 towards a later route in routes, -1 towards an earlier one, 0 for the same. */
    public static int routeDirection(List routes, String from, String to) {
        // Example with routes [a, b, c]: a to c gives signum(2 - 0) = 1 and c to a gives -1. A
        // route not in the list has index -1, so moving to it from b gives signum(-1 - 1) = -1,
        // and two unknown routes give 0.
        return Integer.signum(routes.indexOf(to) - routes.indexOf(from));
    }
}
