/*
 * Packs many one-argument callbacks into one class: the constructor fixes a kind and a target, and
 * m casts the argument and the target to the types that kind expects before acting. Cases 0 to 3,
 * 9 and 10 return v1.l_2.a after a side effect, while the others return a computed string, float,
 * dispatcher or lookup result. A target that does not match its kind throws ClassCastException at
 * the cast.
 */
package app.detector;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.ui2.ActionDispatcher;
import com.evvilio.detect.core.NativeMapsAttribution;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchLambda2 extends I1.i_2 implements H1.c_2 {
    public final int kind;
    public final Object target;

    public DispatchLambda2(int dispatchKind, Object dispatchTarget) {
        super(1);
        this.kind = dispatchKind;
        this.target = dispatchTarget;
    }

    @Override
    public final Object m(Object eventObject) {
        // Serves as the count that case 4 prints when a name has no entry.
        int index = 0;
        kotlin.Unit unit = v1.l_2.a;
        Object target = this.target;

        switch (this.kind) {
            case 0: {
                k0.k_2 pointerEvent = (k0.k_2) eventObject;
                I1.h_2.f(pointerEvent, "it");
                long offset = k0.N_2.j(pointerEvent);

                GlowState glowState = (GlowState) target;
                // Each event replaces the stored offset, so the glow follows the most recent
                // pointer position.
                glowState.colorState.setValue(new W.c_2(offset));

                return unit;
            }

            case 1: {
                h0.r_2 pointerScope = (h0.r_2) eventObject;
                long offset = h0.p_2.h(pointerScope, false);
                W.c_2 offset2 = new W.c_2(offset);

                H1.e_2 function2 = (H1.e_2) target;
                // The pointer scope and its offset go to the target before pointerScope.a() runs
                // on the same scope.
                function2.i(pointerScope, offset2);

                pointerScope.a();

                return unit;
            }

            case 2: {
                k0.k_2 pointerEvent = (k0.k_2) eventObject;

                o.v0_2 host = (o.v0_2) target;
                // Only the latest event is kept; earlier ones are overwritten.
                host.I.B = pointerEvent;

                return unit;
            }

            case 3: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                // Only ever sets the flag to true; nothing in this class clears it.
                atomicBoolean.set(true);

                return unit;
            }

            case 4: {
                String string = (String) eventObject;
                I1.h_2.f(string, "it");

                NativeMapsAttribution table = (NativeMapsAttribution) target;
                Integer localInteger = (Integer) table.counts.get(string);

                // With counts holding "a"→3, input "a" gives "a=3", and a name with no entry gives
                // "a=0".
                return string + "=" + (localInteger != null ? localInteger.intValue() : index);
            }

            case 5: {
                // Takes one maps line and returns its path when the mapping is executable,
                // the path is an .apk and it is not in the known set.
                String string2 = (String) eventObject;
                String input = F.c_2.z(string2, "line", string2);

                List list = new I1.r_2("\\s+").d(6, input);
                int lastIndex = w1.m_2.X(list);
                // A field past the list's last index reads as this empty string, so short lines
                // never index out of range.
                Object string4 = "";

                boolean executable = Q1.j_2.k0((CharSequence) (1 <= lastIndex ? list.get(1) : ""), 'x');
                String result = null;
                if (executable) {
                    String path = Q1.j_2.L0(
                            Q1.j_2.L0((String) (5 <= w1.m_2.X(list) ? list.get(5) : string4), " (deleted)"),
                            "!/");
                    // The .apk test passes true to Q1.r_2.c0, and the path must also be absent
                    // from the target set, so listed paths yield null.
                    if (Q1.r_2.c0(path, ".apk", true) && !((Set) target).contains(path)) {
                        result = path;
                    }
                }

                return result;
            }

            case 6: {
                // The incoming value is negated here and the final result is negated back, so
                // callers see the amount in their own sign.
                float dragOffset = -((Number) eventObject).floatValue();
                r.x_2 state = (r.x_2) target;

                // When the offset is negative and state.c() is false, or positive and state.h() is
                // false, nothing is consumed and the result is 0.
                if (dragOffset < 0.0F && !state.c() || dragOffset > 0.0F && !state.h()) {
                    dragOffset = 0.0F;
                } else {
                    // Entering with more than 0.5 of pending scroll in either direction throws.
                    if (!(Math.abs(state.n) <= 0.5F)) {
                        String message = "entered drag with non-zero pending scroll: " + state.n;
                        throw new IllegalStateException(message);
                    }
                    // Drag amounts collect in state.n. Only when its magnitude passes 0.5 is it
                    // rounded with K1.a_2.L and offered to the current layout, and also to state.b
                    // when that is not null.
                    if (Math.abs(state.n += dragOffset) > 0.5F) {
                        ParcelableSnapshotMutableState layoutState = state.l;
                        r.p_2 current = (r.p_2) layoutState.getValue();
                        float pending = state.n;
                        int rounded = K1.a_2.L(pending);
                        r.p_2 previous = state.b;
                        boolean consumed = current.e(rounded, !state.a_4);

                        if ((consumed && previous != null) ? previous.e(rounded, true) : consumed) {
                            state.a(current, state.a_4, true);
                            state.D.setValue(unit);
                            state.b(pending - state.n, current);
                        } else {
                            // When the rounded amount is not taken, state.u_2.k() runs if that
                            // object is present, then state.b() gets the current layout value.
                            androidx.compose.ui.node.a_2 remeasurement = state.u_2;
                            if (remeasurement != null) {
                                remeasurement.k();
                            }
                            state.b(pending - state.n, (r.p_2) layoutState.getValue());
                        }
                    }

                    // Any remainder above 0.5 is not counted as consumed. For example, an offset
                    // of -3 with n left at -1 becomes -2, and the method returns 2.
                    if (!(Math.abs(state.n) <= 0.5F)) {
                        dragOffset -= state.n;
                        state.n = 0.0F;
                    }
                }

                return -dragOffset;
            }

            case 7: {
                s.k_2 itemKey = (s.k_2) target;

                // Kinds 7 and 8 wrap the target in a new ActionDispatcher with codes 6 and 7
                // respectively.
                ActionDispatcher dispatcher = new ActionDispatcher(6, itemKey);

                return dispatcher;
            }

            case 8: {
                s.p_2 headerKey = (s.p_2) target;

                ActionDispatcher dispatcher = new ActionDispatcher(7, headerKey);

                return dispatcher;
            }

            case 9: {
                s0.q_2.c((s0.i_2) eventObject, ((s0.f_2) target).a);

                return unit;
            }

            case 10: {
                s0.i_2 drawScope = (s0.i_2) eventObject;

                O1.d_2[] specs2 = s0.q_2.a;

                s0.r_2 stage = s0.o_2.A;
                O1.d_2 spec2 = s0.q_2.a[20];

                stage.a(drawScope, (t0.a_2) target);

                return unit;
            }

            case 11: {
                // An element identical to the target prints as a marker, so a collection that
                // contains itself does not recurse into its own string form.
                if (eventObject == (w1.a_2) target) {
                    return "(this Collection)";
                }

                return String.valueOf(eventObject);
            }

            case 12: {
                Map.Entry entry = (Map.Entry) eventObject;
                I1.h_2.f(entry, "it");

                w1.e_2 mapHolder = (w1.e_2) target;

                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are each checked for identity with the target, so a
                // self-referencing map entry prints "(this Map)" for that side.
                StringBuilder withKey = builder.append(key == mapHolder ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();

                return withKey.append(value != mapHolder ? String.valueOf(value) : "(this Map)").toString();
            }

            default: {
                z0.q_2 request = (z0.q_2) eventObject;

                z0.k_2 key3 = request.b;
                int index4 = request.d;
                Object userData = request.e;
                int index3 = request.c;
                // Copies the request's b, c, d and e fields into a new request whose first field
                // is null, then returns field a of the target's result.
                z0.q_2 query = new z0.q_2(null, key3, index3, index4, userData);

                return ((z0.e_2) target).a(query).a;
            }
        }
    }
}
