/*
 * Static helpers for the scan screens. Parsers turn tagged native probe output into result
 * objects: bridge symbols, memory-map summaries and SELinux policy replies. Other helpers compare
 * two memory reports and build small sets, and Compose UI functions draw the result list, hero and
 * status sections, chips and buttons. The report parsers read line by line and share one validity
 * flag that any rule break clears, so a single bad line marks the whole report incomplete without
 * stopping the read. The UI functions share one pattern: they fold per-argument change bits into a
 * dirty mask, skip their body when the mask and composer.B() allow, keep built objects in composer
 * slots, and hand the recompose scope a lambda that replays the call. Four static fields hold
 * lazily created state shared by all callers: the reflective trace lookup (two fields), the
 * runtime shader and one icon.
 */
package app.scan.ui;

import D.C_2;
import D.D_2;
import D.F_2;
import D.m0_2;
import D.n0_2;

import F.C0_2;
import F.V0_2;
import F.W0_2;
import F.X0_2;
import F.Y_2;
import F.d0_2;
import F.l0_2;
import F.q0_2;

import X.H_2;
import X.J_2;

import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.P_2;
import androidx.lifecycle.W_2;

import b0.G_2;

import com.evvilio.detect.MapleApplication;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import k0.N_2;

import kotlin.NoWhenBranchMatchedException;

import l.T_2;

import m.B;
import m.K_2;
import m.S_2;
import m.a0_2;
import m.b0_2;
import m.h0_2;
import m.i0_2;

import n0.f0_2;

import app.detector.ScanType;
import app.detector.H0_2;
import app.detector.I0;
import app.detector.ScanContentTransition;
import app.detector.ScanPageContent;
import app.detector.ScanVisibilityContent;
import app.detector.ScanStatusContent;
import app.detector.ScanActionContent;
import app.detector.ScanTextButtonContent;
import app.detector.ScanPresentation;
import app.detector.BorderedComposedModifier;
import app.detector.AnimationHelpers;
import app.detector.PairSet;

import app.detect.checks.DetectUtilsKt;
import app.detect.report.DetectionUtils;
import app.detector.CardStyle;
import app.detector.ClickCallbackLambda;
import app.detector.ListLambda;
import app.detector.ScanProgressState;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Verdict;
import app.theme.ScanColors;
import app.detect2.NativeCodeCoverage;
import app.detect2.NativeCodeMismatch;
import app.detect2.NativeRuntimeReport;

import layout2.I_2;

import app.detect3.A0_2;
import app.detect3.ScanLevel;
import app.detect3.StateRefreshAction;
import app.detect3.FindingsContent;
import app.detect3.IntStateAnimator;
import app.detect3.X_2;
import app.detect3.DetectViewModel;
import app.detect3.l1_2;
import app.detect3.AccessState;

import w1.k_2;
import w1.l_2;
import w1.m_2;
import w1.n_2;
import w1.r_2;
import w1.v_2;
import w1.y_2;

public abstract class ScanUiHelpers {
    /**
     * Written together with isTagEnabledMethod the first time isTraceEnabled has to use
     * reflection. It stays 0 until then, and the stored tag is reused on every later reflective
     * call.
     */
    public static long traceTagApp;
    /**
     * Non-null once the reflective lookup has succeeded. From then on isTraceEnabled no longer
     * tries Trace.isEnabled and invokes this method directly with traceTagApp.
     */
    public static Method isTagEnabledMethod;
    /**
     * Shared by every createRuntimeEffect call, so the holder is built once and then reused. A
     * failed creation leaves it null, so the next call tries again.
     */
    public static app.detector.ShaderHolder cachedShader;
    /**
     * Filled by the first getHelpOutlineIcon call that finds it null. Later calls return the
     * stored object as is.
     */
    public static b0.f_2 helpOutlineIcon;

    /** Normalizes a report field; blank, oversized or NUL-containing values yield null. */
    public static final String sanitizeValue(String raw) {
        // Decoding runs before the three checks, so the length limit and the NUL test apply to the
        // decoded text. A decoded value of exactly 1024 characters passes, while one of 1025
        // yields null.
        String value = com.evvilio.detect.core.SystemPropertyParser.decodeSafely(raw);
        return Q1.r_2.e0(value) || value.length() > 1024 || Q1.j_2.k0(value, '\0') ? null : value;
    }

    public static final boolean isEqualTo(int first, int second) {
        return first == second;
    }

    /**
     * Builds the vector icon named "AutoMirrored.Filled.HelpOutline" on a 24 by 24 viewport the
     * first time it is needed, then caches it in helpOutlineIcon. Every later call returns that
     * cached instance without rebuilding. The icon is one V0_2 path recorded by the call sequence
     * below, filled with J_2 of X.s_2.b.
     */
    public static final b0.f_2 getHelpOutlineIcon() {
        b0.f_2 icon = helpOutlineIcon;
        if (icon != null) {
            return icon;
        }
        b0.e_2 builder = new b0.e_2("AutoMirrored.Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFillType = G_2.a;
        J_2 fill = new J_2(X.s_2.b);
        V0_2 path = new V0_2(1);
        path.h(11.0F, 18.0F);
        path.e(2.0F);
        path.l(-2.0F);
        path.e(-2.0F);
        path.l(2.0F);
        path.a();
        path.h(12.0F, 2.0F);
        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.j(4.48F, 10.0F, 10.0F, 10.0F);
        path.j(10.0F, -4.48F, 10.0F, -10.0F);
        path.i(17.52F, 2.0F, 12.0F, 2.0F);
        path.a();
        path.h(12.0F, 20.0F);
        path.c(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.j(3.59F, -8.0F, 8.0F, -8.0F);
        path.j(8.0F, 3.59F, 8.0F, 8.0F);
        path.j(-3.59F, 8.0F, -8.0F, 8.0F);
        path.a();
        path.h(12.0F, 6.0F);
        path.c(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
        path.e(2.0F);
        path.c(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.j(2.0F, 0.9F, 2.0F, 2.0F);
        path.c(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
        path.e(2.0F);
        path.c(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
        path.c(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
        path.a();
        // The path nodes and fill are attached to the builder before builder.b() produces the
        // icon. The icon is then stored in the static field and returned in the same statement.
        b0.e_2.a(builder, path.a, 0, fill);
        return helpOutlineIcon = builder.b();
    }

    /**
     * Reads MapleApplication.instance directly instead of calling getInstance. When the field is
     * still null the method never returns a value: I1.h_2.i("instance") runs, and then throw null
     * raises a NullPointerException if that call returns.
     */
    public static MapleApplication getApplication() {
        MapleApplication app = MapleApplication.instance;
        if (app == null) {
            I1.h_2.i("instance");
            throw null;
        }
        return app;
    }

    /**
     * Gives the same result as getAppContext. Both go through MapleApplication.getInstance rather
     * than reading the field as getApplication does.
     */
    public static MapleApplication getMapleApplication() {
        return MapleApplication.getInstance();
    }

    public static MapleApplication getAppContext() {
        return MapleApplication.getInstance();
    }

    /** Reading of the native SELinux policy check: denied, readable, or neither said. */
    public static app.detect3.AccessState parsePolicyStatus(String result) {
        // Upper-casing with Locale.ROOT makes the match ignore case and the device locale. For
        // example, "eacces" and "Readable" count the same as their upper-case forms.
        String upper = result.toUpperCase(java.util.Locale.ROOT);
        // Denial words are tested first, so a reply naming both kinds, such as "OK then DENIED",
        // yields DENIED.
        if (upper.contains("DENIED") || upper.contains("EACCES") || upper.contains("EPERM")) {
            return app.detect3.AccessState.DENIED;
        }
        // Only the OK test is tied to the start of the text; READABLE and AVAILABLE may appear
        // anywhere. A reply that matches none of the six words yields UNKNOWN. A null reply throws
        // NullPointerException at the upper-casing step.
        if (upper.startsWith("OK") || upper.contains("READABLE") || upper.contains("AVAILABLE")) {
            return app.detect3.AccessState.AVAILABLE;
        }
        return app.detect3.AccessState.UNKNOWN;
    }

    /**
     * Looks the key up in the a map of config. An absent key gives null, and a present key gives
     * its stored value unchanged.
     */
    public static final Object getConfigValue(s0.i_2 config, s0.r_2 key) {
        Object value = config.a.get(key);
        return value == null ? null : value;
    }

    /**
     * Wraps the modifier in a BorderedComposedModifier. Bits in defaults replace arguments with
     * fixed values: 2 forces CardStyle.CARD, 8 forces inverted to false, 0x10 turns the border on
     * and 0x20 turns the sheen on. The tint is X.s_2.g in every case, and bit 4 has no effect
     * here. For example, defaults 62 (2 + 4 + 8 + 0x10 + 0x20) gives CARD, not inverted, with
     * border and sheen, whatever was passed. Defaults 60 leaves bit 2 clear, so StatusBanner's
     * INSET level is kept.
     */
    public static R.k_2 glassSurface(R.k_2 modifier, H_2 shape, CardStyle level, boolean inverted, boolean withBorder,
            boolean withSheen, int defaults) {
        CardStyle resolvedLevel = (defaults & 2) != 0 ? CardStyle.CARD : level;
        long tint = X.s_2.g;
        boolean resolvedInverted = (defaults & 8) != 0 ? false : inverted;
        boolean resolvedBorder = (defaults & 0x10) != 0 ? true : withBorder;
        boolean resolvedSheen = (defaults & 0x20) != 0 ? true : withSheen;
        // resolvedLevel, not level, is what reaches I1.h_2.f and the modifier. That is why
        // SelectableChipRow and ScanAvatarSection can pass null for the level together with
        // defaults 62 and still get CARD.
        I1.h_2.f(modifier, "$this$glassSurface");
        I1.h_2.f(shape, "shape");
        I1.h_2.f(resolvedLevel, "level");
        return K1.a_2.k(modifier, new BorderedComposedModifier(resolvedLevel, resolvedInverted, tint, shape, resolvedBorder, resolvedSheen));
    }

    /**
     * Reports whether app tracing is on. While nothing is cached, Trace.isEnabled is tried first.
     * On platforms without it, the NoSuchMethodError or NoClassDefFoundError is swallowed. The
     * hidden Trace.TRACE_TAG_APP field and isTagEnabled(long) are then looked up by reflection and
     * kept in the two static fields, so the lookup happens once.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
            // Older platforms: fall back to reflection below.
        }
        boolean enabled;
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            // The reflective result is unboxed from Boolean. An exception thrown inside
            // isTagEnabled arrives as InvocationTargetException. Its cause is rethrown as is when
            // it is a RuntimeException, and wrapped in a new RuntimeException otherwise, Errors
            // included.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Any other reflection failure, such as a missing field or method or an access error,
            // is logged at verbose level and read as tracing off. isTagEnabledMethod stays null in
            // those cases, so the next call repeats the lookup.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * Reads the D_2 value through composer.m(F_2.a) and returns true when X.o_2.w of its n color
     * is below 0.5. ScanResultScreen reads the same n color as its plain background.
     */
    public static final boolean isDarkTheme(F.s_2 composer) {
        return X.o_2.w(((D_2) composer.m(F_2.a)).n) < 0.5F;
    }

    /**
     * Returns a RenderEffect from the shared shader holder, or null. Null comes back below API 33,
     * where RuntimeShader is not available; when width or height is under 1; when intensity or
     * thickness is under 0.5; or when the holder cannot be created. The tests are written as
     * negated less-than checks, so a NaN argument passes them. For example, 300 by 0.5 returns
     * null without touching the shader, while 300 by 200 with intensity and thickness 1 passes all
     * six values through T0.d_2 and wraps the effect in X.j_2.
     */
    public static final X.j_2 createRuntimeEffect(float width, float height, float radius, float intensity,
            float thickness, boolean highlight, float time) {
        if (Build.VERSION.SDK_INT < 33) {
            return null;
        }
        float highlightOn = 1.0F;
        if (!(width < 1.0F) && !(height < 1.0F) && !(intensity < 0.5F) && !(thickness < 0.5F)) {
            app.detector.ShaderHolder shader = cachedShader;
            // cachedShader is declared as ShaderHolder, so this test can only fail when the field
            // is null.
            if (!(shader instanceof app.detector.ShaderHolder)) {
                shader = null;
            }
            if (shader == null) {
                Object created;
                try {
                    // Any Throwable from the constructor is caught and turned into a v1.e_2 by
                    // wrapException. The instanceof check below maps that value to null, so
                    // nothing is cached and the method returns null.
                    created = new app.detector.ShaderHolder();
                } catch (Throwable e) {
                    created = wrapException(e);
                }
                shader = (app.detector.ShaderHolder) (created instanceof v1.e_2 ? null : created);
                if (shader != null) {
                    cachedShader = shader;
                } else {
                    shader = null;
                }
                if (shader == null) {
                    return null;
                }
            }
            RuntimeShader runtimeShader = shader.shader;
            T0.d_2.k(runtimeShader, width, height);
            T0.d_2.j(runtimeShader, radius);
            T0.d_2.p(runtimeShader, intensity);
            T0.d_2.q(runtimeShader, thickness);
            // The boolean is passed on as a float: 1.0 when highlight is set, 0.0 otherwise.
            T0.d_2.r(runtimeShader, !highlight ? 0.0F : highlightOn);
            T0.d_2.s(runtimeShader, time);
            RenderEffect effect = T0.d_2.a(runtimeShader);
            I1.h_2.e(effect, "createRuntimeShaderEffect(...)");
            return new X.j_2(effect);
        }
        return null;
    }

    /**
     * Copies the set in iteration order, leaving out the first element that I1.h_2.a reports as
     * equal to the given one. The removed flag lets at most one element be skipped, which for a
     * set is the only possible match. For example, [a, b, c] minus b gives [a, c], and minus d
     * gives a plain copy.
     */
    public static LinkedHashSet minusElement(Set set, Object element) {
        I1.h_2.f(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(y_2.Q(set.size()));
        int removed = 0;
        for (Object item : set) {
            int keep = 1;
            if (removed == 0 && I1.h_2.a(item, element)) {
                removed = 1;
                keep = 0;
            }
            if (keep != 0) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns a new set without the given elements, in the receiver's order. The elements go
     * through r_2.i0 first. An empty result copies the receiver through l_2.T0. A Set result is
     * filtered element by element with contains. Any other collection is handled by copying the
     * receiver into a LinkedHashSet and calling removeAll on it.
     */
    public static Set minusAll(Set set, Iterable elements) {
        I1.h_2.f(set, "<this>");
        I1.h_2.f(elements, "elements");
        Collection other = r_2.i0(elements);
        if (other.isEmpty()) {
            return l_2.T0((Iterable) set);
        }
        if (other instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : source) {
                if (!other.contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(other);
        return result;
    }

    /**
     * Keeps, in list order, the A0_2 entries whose c and d fields are both true. Every element
     * must be an A0_2, or the cast throws ClassCastException. An empty input gives a new empty
     * list.
     */
    public static final ArrayList filterActive(ArrayList list) {
        ArrayList result = new ArrayList<>();
        for (Object item : list) {
            A0_2 entry = (A0_2) item;
            if (entry.c && entry.d) {
                result.add(item);
            }
        }
        return result;
    }

    /** Parses the bridge-symbol report; the last line must be a COUNT line. */
    public static final app.detect2.IterateReport parseBridgeReport(String raw) {
        I1.h_2.f(raw, "raw");
        // Input that Q1.r_2.e0 accepts, or input longer than 262144 characters, gives an empty
        // IterateReport without any splitting.
        if (!Q1.r_2.e0(raw) && raw.length() <= 262144) {
            // Two structural checks run on the split lines before any entry is read. One compares
            // the element from l_2.z0 with a fixed text; the other looks at every line of l_2.o0.
            // If either fails, control leaves the malformed block and an empty IterateReport is
            // returned.
            List lines = Q1.j_2.D0(raw, new char[]{}, 0, 6);
            malformed: {
                if (I1.h_2.a(l_2.z0(lines), "")) {
                    List body = l_2.o0(lines);
                    noBlankLine: {
                        // Any line in body that Q1.r_2.e0 accepts ends the loop early and leads to
                        // the empty report. Reaching the end of body without such a line lets
                        // entry parsing start.
                        if (!body.isEmpty()) {
                            Iterator iterator = body.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noBlankLine;
                                }
                            } while (!Q1.r_2.e0((String) iterator.next()));
                            break malformed;
                        }
                    }
                    List entries = l_2.o0(lines);
                    ArrayList suspicious = new ArrayList<>();
                    ArrayList bridgeSymbols = new ArrayList<>();
                    Iterator iterator = entries.iterator();
                    int index = 0;
                    // valid starts at 1, and any line that breaks a rule clears it. Parsing still
                    // continues, so the symbol and suspicious lists are filled even for a report
                    // that ends up incomplete. count stays null until one acceptable COUNT line is
                    // seen.
                    int valid = 1;
                    Integer count = null;
                    while (iterator.hasNext()) {
                        Object line = iterator.next();
                        int nextIndex = index + 1;
                        // index can only turn negative after int overflow. That case ends in
                        // m_2.d0() followed by throw null.
                        if (index < 0) {
                            m_2.d0();
                            throw null;
                        }
                        List parts = Q1.j_2.D0((String) line, new char[]{}, 0, 6);
                        String tag = (String) l_2.s0(parts);
                        if (tag != null) {
                            // The switch on hashCode only narrows the candidates; each branch
                            // still confirms the tag with equals. A different tag that happens to
                            // share a hash therefore falls through to valid = 0.
                            int hashCode = tag.hashCode();
                            if (hashCode != -1607470322) {
                                if (hashCode != 64313583) {
                                    // A SUSPICIOUS line needs exactly three parts, with both the
                                    // name and the detail rejected by Q1.r_2.e0. Parts SUSPICIOUS,
                                    // a, b add the text "a: b".
                                    if (hashCode == 618719069 && tag.equals("SUSPICIOUS") && parts.size() == 3
                                            && !Q1.r_2.e0((CharSequence) parts.get(1))
                                            && !Q1.r_2.e0((CharSequence) parts.get(2))) {
                                        Object name = parts.get(1);
                                        Object detail = parts.get(2);
                                        suspicious.add(name + ": " + detail);
                                    } else {
                                        valid = 0;
                                    }
                                } else if (tag.equals("COUNT")) {
                                    // The COUNT value is parsed by Q1.q_2.Z. A missing second
                                    // part, or one that does not parse, leaves parsedCount null,
                                    // and the checks below then clear valid.
                                    String countText = (String) l_2.t0(1, parts);
                                    Integer parsedCount;
                                    if (countText != null) {
                                        parsedCount = Q1.q_2.Z(countText);
                                    } else {
                                        parsedCount = null;
                                    }
                                    // The count is taken only when four things hold: the line sits
                                    // at the index m_2.X gives for entries, it has exactly two
                                    // parts, the value passes the N1.d_2(0, 100000, 1) test, and
                                    // no count was taken before. A second COUNT line therefore
                                    // clears valid, and so does a COUNT at any other index.
                                    if (index == m_2.X(entries) && parts.size() == 2 && parsedCount != null
                                            && new N1.d_2(0, 100000, 1).b(parsedCount) && count == null) {
                                        count = parsedCount;
                                    } else {
                                        valid = 0;
                                    }
                                } else {
                                    valid = 0;
                                }
                            } else if (tag.equals("BRIDGE_SYMBOL") && parts.size() == 2
                                    && !Q1.r_2.e0((CharSequence) parts.get(1))) {
                                bridgeSymbols.add(parts.get(1));
                            } else {
                                valid = 0;
                            }
                        } else {
                            valid = 0;
                        }
                        index = nextIndex;
                    }
                    // complete requires both that no rule was broken and that a count was found;
                    // both lists go through l_2.m0 first. For example, a BRIDGE_SYMBOL x entry
                    // followed by an accepted COUNT gives a complete report with symbols [x].
                    // Without the COUNT line the report is incomplete but still carries [x].
                    return new app.detect2.IterateReport(valid != 0 && count != null, l_2.m0(suspicious), l_2.m0(bridgeSymbols), count);
                }
            }
            return new app.detect2.IterateReport();
        }
        return new app.detect2.IterateReport();
    }

    /** Parses the version 2 memory-maps report and cross-checks its SUMMARY line against the parsed sections. */
    public static final NativeRuntimeReport parseMemoryReport(String raw) {
        // Input that Q1.r_2.e0 accepts, or input longer than 524288 characters, gives an empty
        // NativeRuntimeReport right away.
        if (!Q1.r_2.e0(raw) && raw.length() <= 524288) {
            Iterable rawLines = Q1.j_2.D0(raw, new char[]{}, 0, 6);
            ArrayList lines = new ArrayList<>();
            // Lines that Q1.r_2.e0 accepts are dropped before the limit is applied, so the
            // 2048-line cap counts only the lines that were kept.
            for (Object line : rawLines) {
                if (!Q1.r_2.e0((String) line)) {
                    lines.add(line);
                }
            }
            if (lines.size() > 2048) {
                return new NativeRuntimeReport();
            }
            // valid.a is the running validity flag. This loop and appendField only ever clear it,
            // so it moves from true to false at most once until the final consistency step
            // overwrites it.
            I1.n_2 valid = new I1.n_2();
            valid.a = true;
            // The three maps are keyed by names from their allowed sets. A second line for a key
            // already present makes put return the old value, and that clears valid.
            LinkedHashMap sources = new LinkedHashMap<>();
            LinkedHashMap mapClasses = new LinkedHashMap<>();
            LinkedHashMap smapsClasses = new LinkedHashMap<>();
            // One list per single-field tag. appendField caps each list at 24 entries.
            ArrayList namedEntries = new ArrayList<>();
            ArrayList groupTwoEntries = new ArrayList<>();
            ArrayList groupThreeEntries = new ArrayList<>();
            ArrayList attrDexEntries = new ArrayList<>();
            ArrayList anonRxEntries = new ArrayList<>();
            ArrayList groupSixEntries = new ArrayList<>();
            ArrayList memfdEntries = new ArrayList<>();
            ArrayList deletedEntries = new ArrayList<>();
            ArrayList jniHookEntries = new ArrayList<>();
            // regionKeys holds a (path, start, length) triple for every stored region, so a
            // repeated region line fails the final add and is rejected.
            ArrayList regions = new ArrayList<>();
            Set regionKeys = new LinkedHashSet<>();
            ArrayList codeEntries = new ArrayList<>();
            LinkedHashMap codeCoverage = new LinkedHashMap<>();
            // The four owners accepted on CODE and CODE_COVERAGE lines. The final check also
            // requires a CODE_COVERAGE line for each of the four.
            Set codeOwners = setOf(new String[]{"LINKER", "LIBC", "ANDROID_RUNTIME", "SELF"});
            Set mapClassKeys = setOf(new String[]{"NO_ACCESS_PRIVATE", "LIBC_MALLOC", "SCUDO_PRIMARY", "OBJECTS_EXTERNAL",
                    "", "DELETED", "SHARED_READ", "SHARED_EXEC"});
            Set smapsClassKeys = setOf(new String[]{"VM_FLAGS", "PRIVATE_CLEAN_KB", "PRIVATE_DIRTY_KB"});
            // coverage, scope and summary stay null until their single accepted line. versionSeen
            // records that a VERSION line appeared at all, even a rejected one.
            v1.d_2 coverage = null;
            v1.d_2 scope = null;
            List summary = null;
            int versionSeen = 0;
            for (String line : (ArrayList<String>) lines) {
                List parts = Q1.j_2.D0(line, new char[]{}, 0, 6);
                String tag = (String) l_2.s0(parts);
                if (tag != null) {
                    // Each case confirms its tag with equals. A case whose equals fails breaks out
                    // of the switch and reaches the line that clears valid, just like an unknown
                    // or null tag. Cases that accept a line use continue, which skips that line.
                    switch (tag.hashCode()) {
                        case -2026521607:
                            if (!tag.equals("DELETED")) {
                                break;
                            }
                            // Single-field tags pass everything after the tag to appendField.
                            // There the value is sanitized and either appended or counted as a
                            // rule break.
                            appendField(valid, l_2.n0(parts, 1), deletedEntries);
                            continue;
                        case -1843176421:
                            {
                                if (!tag.equals("SOURCE")) {
                                    break;
                                }
                                // A SOURCE line needs exactly three parts, a name from the allowed
                                // source set, and a flag that is exactly "0" or "1". For example,
                                // parts SOURCE, MAPS, 1 store MAPS as true. A second MAPS line
                                // then clears valid, even if it carries the same flag.
                                String flagText = (String) l_2.t0(2, parts);
                                Boolean flag;
                                if (flagText != null) {
                                    flag = parseBooleanFlag(flagText);
                                } else {
                                    flag = null;
                                }
                                String sourceName = (String) l_2.t0(1, parts);
                                if (parts.size() == 3
                                        && l_2.l0((Iterable) setOf(new String[]{"MAPS", "", "SMAPS", "", "DISK"}), sourceName)
                                        && flag != null) {
                                    I1.h_2.c(sourceName);
                                    if (sources.put(sourceName, flag) == null) {
                                        continue;
                                    }
                                }
                                valid.a = false;
                                continue;
                            }
                        case -1490325091:
                            if (!tag.equals("JNI_HOOK")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), jniHookEntries);
                            continue;
                        case -1466926525:
                            {
                                if (!tag.equals("SMAPS_CLASS")) {
                                    break;
                                }
                                // SMAPS_CLASS here and MAP_CLASS further down share one rule. The
                                // line needs three parts, a key from that tag's own key set, and a
                                // size that Q1.q_2.b0 parses to a non-negative value. Each key may
                                // appear only once.
                                String className = (String) l_2.t0(1, parts);
                                String sizeText = (String) l_2.t0(2, parts);
                                Number size;
                                if (sizeText == null || (size = Q1.q_2.b0(sizeText)) == null || size.longValue() < 0L) {
                                    size = null;
                                }
                                if (parts.size() == 3 && l_2.l0((Iterable) smapsClassKeys, className) && size != null) {
                                    I1.h_2.c(className);
                                    if (smapsClasses.put(className, size) == null) {
                                        continue;
                                    }
                                }
                                valid.a = false;
                                continue;
                            }
                        case -1139657850:
                            if (!tag.equals("SUMMARY")) {
                                break;
                            }
                            // SUMMARY needs exactly 16 parts and may appear only once. A
                            // wrong-sized first SUMMARY leaves summary null, because parts is
                            // replaced by the still-null summary before the assignment. A later
                            // duplicate keeps the first summary for the same reason. In both cases
                            // valid is cleared.
                            if (parts.size() != 16 || summary != null) {
                                valid.a = false;
                                parts = summary;
                            }
                            summary = parts;
                            continue;
                        case -133353319:
                            if (!tag.equals("ANON_RX")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), anonRxEntries);
                            continue;
                        case 65091:
                            if (!tag.equals("")) {
                                break;
                            }
                            // A region line needs exactly seven parts, and it is read only while
                            // fewer than 512 regions are stored. Past that limit, every further
                            // region line clears valid.
                            if (parts.size() == 7 && regions.size() < 512) {
                                String path = sanitizeValue((String) parts.get(1));
                                // The start is parsed in base 16 and must be 0 or more. The length
                                // is parsed as decimal and kept only within 1 to 65536, so a
                                // length of 0 or 65537 rejects the line.
                                Long start = Q1.q_2.a0(16, (String) parts.get(2));
                                Integer length = Q1.q_2.Z((String) parts.get(3));
                                if (length != null) {
                                    int lengthValue = length.intValue();
                                    if (1 > lengthValue || lengthValue >= 65537) {
                                        length = null;
                                    }
                                } else {
                                    length = null;
                                }
                                Object memoryHashValue = parts.get(4);
                                String memoryHashText = (String) memoryHashValue;
                                Pattern pattern = Pattern.compile("");
                                I1.h_2.e(pattern, "compile(...)");
                                I1.h_2.f(memoryHashText, "input");
                                String memoryHash = (String) (pattern.matcher(memoryHashText).matches() ? memoryHashValue : null);
                                Object diskHashValue = parts.get(5);
                                Object diskHashRaw = diskHashValue;
                                // A disk field of "-" means no disk hash. Any other value must
                                // match its pattern; if it does not, the line is rejected by the
                                // check below.
                                if (I1.h_2.a((String) diskHashValue, "-")) {
                                    diskHashRaw = null;
                                }
                                String diskHash = (String) diskHashRaw;
                                if (diskHash != null) {
                                    Pattern diskPattern = Pattern.compile("");
                                    I1.h_2.e(diskPattern, "compile(...)");
                                    if (!diskPattern.matcher(diskHash).matches()) {
                                        diskHash = null;
                                    }
                                } else {
                                    diskHash = null;
                                }
                                Boolean matches = parseBooleanFlag((String) parts.get(6));
                                // The match flag must agree with the hashes. With no disk hash the
                                // flag must be 0; with a disk hash it must equal whether the
                                // memory and disk hashes are equal. For example, hashes h1 and h1
                                // with flag 1 pass, while h1 and h2 with flag 1 fail.
                                // regionKeys.add is evaluated last, so a duplicate key is caught
                                // only after every other check has passed.
                                if (path != null && start != null && start >= 0L && length != null && memoryHash != null
                                        && matches != null
                                        && (I1.h_2.a(parts.get(5), "-") || diskHash != null) && (diskHash != null || !matches)
                                        && (diskHash == null || matches.equals(memoryHash.equals(diskHash)))
                                        && regionKeys.add(new v1.i_2(path, start, length))) {
                                    long startValue = start;
                                    int lengthValue = length;
                                    boolean matchesValue = matches;
                                    regions.add(new app.detect2.ArtCodeChunk(path, startValue, lengthValue, memoryHash, diskHash, matchesValue));
                                    continue;
                                }
                                valid.a = false;
                            } else {
                                valid.a = false;
                            }
                            continue;
                        case 81587:
                            if (!tag.equals("")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), groupSixEntries);
                            continue;
                        case 2074093:
                            {
                                if (!tag.equals("CODE")) {
                                    break;
                                }
                                // A CODE line records only a mismatch. It needs seven parts, an
                                // owner from codeOwners, a name that survives sanitizeValue, a hex
                                // offset of at least 0, a length from 1 to 65536, and two hashes
                                // that pass their pattern and differ. A line with equal hashes
                                // clears valid rather than being skipped.
                                String owner = (String) l_2.t0(1, parts);
                                String nameText = (String) l_2.t0(2, parts);
                                String name;
                                if (nameText != null) {
                                    name = sanitizeValue(nameText);
                                } else {
                                    name = null;
                                }
                                String offsetText = (String) l_2.t0(3, parts);
                                Long offset;
                                if (offsetText != null) {
                                    offset = Q1.q_2.a0(16, offsetText);
                                } else {
                                    offset = null;
                                }
                                String lengthText = (String) l_2.t0(4, parts);
                                Integer length;
                                if (lengthText != null) {
                                    length = Q1.q_2.Z(lengthText);
                                    if (length != null) {
                                        int lengthValue = length.intValue();
                                        if (1 > lengthValue || lengthValue >= 65537) {
                                            length = null;
                                        }
                                    } else {
                                        length = null;
                                    }
                                } else {
                                    length = null;
                                }
                                String expectedHash = (String) l_2.t0(5, parts);
                                if (expectedHash != null) {
                                    Pattern pattern = Pattern.compile("");
                                    I1.h_2.e(pattern, "compile(...)");
                                    if (!pattern.matcher(expectedHash).matches()) {
                                        expectedHash = null;
                                    }
                                } else {
                                    expectedHash = null;
                                }
                                String actualHash = (String) l_2.t0(6, parts);
                                if (actualHash != null) {
                                    Pattern pattern = Pattern.compile("");
                                    I1.h_2.e(pattern, "compile(...)");
                                    if (!pattern.matcher(actualHash).matches()) {
                                        actualHash = null;
                                    }
                                } else {
                                    actualHash = null;
                                }
                                duplicate: {
                                    // At most 64 code entries are stored; an otherwise acceptable
                                    // 65th line clears valid.
                                    if (parts.size() == 7 && l_2.l0((Iterable) codeOwners, owner) && name != null
                                            && offset != null && offset >= 0L && length != null && expectedHash != null
                                            && actualHash != null && !expectedHash.equals(actualHash)
                                            && codeEntries.size() < 64) {
                                        // An entry already stored with the same owner, name,
                                        // offset and length counts as a duplicate. Breaking out of
                                        // the duplicate block skips the add and falls through to
                                        // clearing valid.
                                        if (!codeEntries.isEmpty()) {
                                            for (NativeCodeMismatch entry : (ArrayList<NativeCodeMismatch>) codeEntries) {
                                                if (I1.h_2.a(entry.label, owner) && I1.h_2.a(entry.imageId, name)) {
                                                    long offsetValue = offset;
                                                    if (entry.offset == offsetValue) {
                                                        int lengthValue = length;
                                                        if (entry.length == lengthValue) {
                                                            break duplicate;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        I1.h_2.c(owner);
                                        long offsetValue = offset;
                                        int lengthValue = length;
                                        codeEntries.add(new NativeCodeMismatch(owner, name, offsetValue, lengthValue, expectedHash, actualHash));
                                        continue;
                                    }
                                }
                                valid.a = false;
                                continue;
                            }
                        case 73242931:
                            if (!tag.equals("MEMFD")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), memfdEntries);
                            continue;
                        case 74047257:
                            if (!tag.equals("NAMED")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), namedEntries);
                            continue;
                        case 78726708:
                            {
                                if (!tag.equals("SCOPE")) {
                                    break;
                                }
                                // SCOPE needs four parts with SELF as the second, a pid above 0
                                // and a uid of 0 or more, and may appear once. For example, SCOPE
                                // SELF 0 5 is rejected because of its pid.
                                String pidText = (String) l_2.t0(2, parts);
                                Number pid;
                                if (pidText == null || (pid = Q1.q_2.Z(pidText)) == null || pid.intValue() <= 0) {
                                    pid = null;
                                }
                                String uidText = (String) l_2.t0(3, parts);
                                Number uid;
                                if (uidText == null || (uid = Q1.q_2.Z(uidText)) == null || uid.intValue() < 0) {
                                    uid = null;
                                }
                                if (parts.size() == 4 && I1.h_2.a(parts.get(1), "SELF") && pid != null
                                        && uid != null && scope == null) {
                                    scope = new v1.d_2(pid, uid);
                                    continue;
                                }
                                valid.a = false;
                                continue;
                            }
                        case 161001612:
                            if (!tag.equals("")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), groupTwoEntries);
                            continue;
                        case 430859752:
                            {
                                if (!tag.equals("COVERAGE")) {
                                    break;
                                }
                                // COVERAGE needs three parts holding two non-negative numbers,
                                // with covered not above total, and may appear once. For example,
                                // COVERAGE 10 12 is rejected.
                                String totalText = (String) l_2.t0(1, parts);
                                Long total;
                                if (totalText == null || (total = Q1.q_2.b0(totalText)) == null || total.longValue() < 0L) {
                                    total = null;
                                }
                                String coveredText = (String) l_2.t0(2, parts);
                                Long covered;
                                if (coveredText == null || (covered = Q1.q_2.b0(coveredText)) == null
                                        || covered.longValue() < 0L) {
                                    covered = null;
                                }
                                if (parts.size() == 3 && total != null && covered != null && covered <= total
                                        && coverage == null) {
                                    coverage = new v1.d_2(total, covered);
                                    continue;
                                }
                                valid.a = false;
                                continue;
                            }
                        case 648306837:
                            {
                                if (!tag.equals("MAP_CLASS")) {
                                    break;
                                }
                                String className = (String) l_2.t0(1, parts);
                                String sizeText = (String) l_2.t0(2, parts);
                                Number size;
                                if (sizeText == null || (size = Q1.q_2.b0(sizeText)) == null || size.longValue() < 0L) {
                                    size = null;
                                }
                                if (parts.size() == 3 && l_2.l0((Iterable) mapClassKeys, className) && size != null) {
                                    I1.h_2.c(className);
                                    if (mapClasses.put(className, size) == null) {
                                        continue;
                                    }
                                }
                                valid.a = false;
                                continue;
                            }
                        case 1069590712:
                            if (!tag.equals("VERSION")) {
                                break;
                            }
                            // Only a line reading exactly VERSION and "2" is accepted, and only
                            // once. versionSeen is set even for a rejected line, so the final gate
                            // still passes on versionSeen while valid is already cleared.
                            if (parts.size() != 2 || !I1.h_2.a(parts.get(1), "2") || versionSeen != 0) {
                                valid.a = false;
                            }
                            versionSeen = 1;
                            continue;
                        case 1337674746:
                            {
                                if (!tag.equals("CODE_COVERAGE")) {
                                    break;
                                }
                                // CODE_COVERAGE needs five parts, an owner from codeOwners,
                                // covered not above total, and a complete flag of 0 or 1. When
                                // complete is 1, total must also be non-zero and equal to covered.
                                // For example, 10 10 1 passes, 10 9 1 and 0 0 1 fail, and 10 9 0
                                // passes. Each owner may appear only once.
                                String owner = (String) l_2.t0(1, parts);
                                String totalText = (String) l_2.t0(2, parts);
                                Long total;
                                if (totalText == null || (total = Q1.q_2.b0(totalText)) == null || total.longValue() < 0L) {
                                    total = null;
                                }
                                String coveredText = (String) l_2.t0(3, parts);
                                Long covered;
                                if (coveredText == null || (covered = Q1.q_2.b0(coveredText)) == null
                                        || covered.longValue() < 0L) {
                                    covered = null;
                                }
                                String completeText = (String) l_2.t0(4, parts);
                                Boolean complete;
                                if (completeText != null) {
                                    complete = parseBooleanFlag(completeText);
                                } else {
                                    complete = null;
                                }
                                if (parts.size() == 5 && l_2.l0((Iterable) codeOwners, owner) && total != null
                                        && covered != null && covered <= total && complete != null
                                        && (!complete || total.longValue() != 0L && total.equals(covered))) {
                                    I1.h_2.c(owner);
                                    long totalValue = total;
                                    long coveredValue = covered;
                                    boolean completeValue = complete;
                                    if (codeCoverage.put(owner, new NativeCodeCoverage(owner, totalValue, coveredValue, completeValue)) == null) {
                                        continue;
                                    }
                                }
                                valid.a = false;
                                continue;
                            }
                        case 1337895081:
                            if (!tag.equals("ATTR_DEX")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), attrDexEntries);
                            continue;
                        case 1337896241:
                            if (!tag.equals("")) {
                                break;
                            }
                            appendField(valid, l_2.n0(parts, 1), groupThreeEntries);
                            continue;
                        default:
                            break;
                    }
                }
                // Reached only through a break: an unknown tag, a tag whose equals check failed,
                // or a null tag.
                valid.a = false;
            }
            ArrayList summaryValues;
            // Every summary field after the tag is parsed by Q1.q_2.b0. A field that does not
            // parse leaves a null in the list, and the gate below rejects that.
            if (summary != null) {
                Iterable summaryFields = l_2.n0(summary, 1);
                int capacity = n_2.e0(summaryFields);
                summaryValues = new ArrayList<>(capacity);
                for (String field : (Iterable<String>) summaryFields) {
                    summaryValues.add(Q1.q_2.b0(field));
                }
            } else {
                summaryValues = null;
            }
            invalid: {
                // Structural gate. The report needs a VERSION line, a SCOPE, exactly the allowed
                // source names, the full map-class and smaps-class key sets, and a parsed SUMMARY.
                // Any one missing returns an empty report.
                if (versionSeen != 0 && scope != null
                        && I1.h_2.a(sources.keySet(), setOf(new String[]{"MAPS", "", "SMAPS", "", "DISK"}))
                        && I1.h_2.a(mapClasses.keySet(), mapClassKeys) && I1.h_2.a(smapsClasses.keySet(), smapsClassKeys)
                        && summaryValues != null) {
                    allParsed: {
                        // A null anywhere in the parsed summary leads to the same empty report as
                        // a missing summary.
                        if (!summaryValues.isEmpty()) {
                            Iterator iterator = summaryValues.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break allParsed;
                                }
                            } while ((Long) iterator.next() != null);
                            break invalid;
                        }
                    }
                    // Without a COVERAGE line the method returns an empty report. The same happens
                    // when the first summary value falls outside 0 to 16384.
                    if (coverage != null) {
                        ArrayList summaryNumbers = l_2.p0(summaryValues);
                        Object first = summaryNumbers.get(0);
                        long firstValue = ((Number) first).longValue();
                        // The first summary value becomes totalMappings only within 0 to 16384.
                        // For example, 16384 is kept and 16385 leads to the empty report.
                        Long mappingCount = (Long) (0L > firstValue || firstValue >= 16385L ? null : first);
                        if (mappingCount != null) {
                            int totalMappings = (int) mappingCount.longValue();
                            int mismatchedRegions;
                            if (regions.isEmpty()) {
                                mismatchedRegions = 0;
                            } else {
                                mismatchedRegions = 0;
                                for (app.detect2.ArtCodeChunk region : (ArrayList<app.detect2.ArtCodeChunk>) regions) {
                                    // Counts the regions that carry a disk hash but a false match
                                    // flag. The ++ < 0 test can only fire on int overflow.
                                    if (region.diskHash != null && !region.diskMatch && ++mismatchedRegions < 0) {
                                        m_2.c0();
                                        throw null;
                                    }
                                }
                            }
                            // Summary value 14 is turned back into text and read as a 0/1 flag. A
                            // value of 2, for example, leaves summaryFlag null and fails the
                            // consistency check below.
                            Boolean summaryFlag = parseBooleanFlag(String.valueOf(((Number) summaryNumbers.get(14)).longValue()));
                            long coverageTotal = ((Number) coverage.a).longValue();
                            long coverageCovered = ((Number) coverage.b).longValue();
                            long regionSizeTotal = 0L;
                            // Adds up the region lengths. With at most 512 regions of at most
                            // 65536 each, the total stays at or below 2^25.
                            for (app.detect2.ArtCodeChunk region : (ArrayList<app.detect2.ArtCodeChunk>) regions) {
                                regionSizeTotal += (long) region.length;
                            }
                            int regionsOrdered;
                            orderCheck: {
                                overflow: {
                                    // A region whose offset plus length would pass Long.MAX_VALUE
                                    // makes regionsOrdered 0 before any grouping happens.
                                    if (!regions.isEmpty()) {
                                        for (app.detect2.ArtCodeChunk region : (ArrayList<app.detect2.ArtCodeChunk>) regions) {
                                            if (region.offset <= Long.MAX_VALUE - region.length) {
                                                continue;
                                            }
                                            break overflow;
                                        }
                                    }
                                    // Regions are grouped by imageId in first-seen order. Only
                                    // regions within the same group are compared with each other.
                                    LinkedHashMap regionsByPath = new LinkedHashMap<>();
                                    for (Object item : regions) {
                                        String path = ((app.detect2.ArtCodeChunk) item).imageId;
                                        Object group = regionsByPath.get(path);
                                        if (group == null) {
                                            ArrayList newGroup = new ArrayList<>();
                                            regionsByPath.put(path, newGroup);
                                            group = newGroup;
                                        }
                                        ((List) group).add(item);
                                    }
                                    Iterable groups = (Iterable) regionsByPath.values();
                                    overlap: {
                                        if (!(groups instanceof Collection) || !((Collection) groups).isEmpty()) {
                                            for (List group : (Iterable<List>) groups) {
                                                // Each group goes through l_2.K0 with
                                                // SortComparator(1) and then through l_2.U0. In
                                                // every resulting pair, the previous region must end
                                                // at or before the next one starts. For example,
                                                // offset 0x1000 with length 0x200 ends at 0x1200: a
                                                // next region at 0x1200 is fine, while one at 0x11ff
                                                // sets regionsOrdered to 0.
                                                List neighbours = l_2.U0(l_2.K0(group, new app.model.SortComparator(1)));
                                                if (!neighbours.isEmpty()) {
                                                    for (v1.d_2 pair : (List<v1.d_2>) neighbours) {
                                                        app.detect2.ArtCodeChunk previous = (app.detect2.ArtCodeChunk) pair.a;
                                                        app.detect2.ArtCodeChunk next = (app.detect2.ArtCodeChunk) pair.b;
                                                        long previousStart = previous.offset;
                                                        int previousLength = previous.length;
                                                        if (previousStart <= Long.MAX_VALUE - previousLength
                                                                && previousStart + previousLength <= next.offset) {
                                                            continue;
                                                        }
                                                        break overlap;
                                                    }
                                                }
                                            }
                                        }
                                        regionsOrdered = 1;
                                        break orderCheck;
                                    }
                                }
                                regionsOrdered = 0;
                            }
                            boolean consistent;
                            consistency: {
                                mismatch: {
                                    // The lines read must not have cleared valid. Summary values 1
                                    // to 12 must equal, in order, the sizes of the NAMED list, two
                                    // further single-field lists, ATTR_DEX, ANON_RX, one more
                                    // list, MEMFD, DELETED and JNI_HOOK, then the region count,
                                    // the mismatched-region count and the code entry count. Value
                                    // 13 must not be negative, summaryFlag must be set, and every
                                    // owner in codeOwners needs a CODE_COVERAGE line.
                                    if (valid.a && ((Number) summaryNumbers.get(1)).longValue() == namedEntries.size()
                                            && ((Number) summaryNumbers.get(2)).longValue() == groupTwoEntries.size()
                                            && ((Number) summaryNumbers.get(3)).longValue() == groupThreeEntries.size()
                                            && ((Number) summaryNumbers.get(4)).longValue() == attrDexEntries.size()
                                            && ((Number) summaryNumbers.get(5)).longValue() == anonRxEntries.size()
                                            && ((Number) summaryNumbers.get(6)).longValue() == groupSixEntries.size()
                                            && ((Number) summaryNumbers.get(7)).longValue() == memfdEntries.size()
                                            && ((Number) summaryNumbers.get(8)).longValue() == deletedEntries.size()
                                            && ((Number) summaryNumbers.get(9)).longValue() == jniHookEntries.size()
                                            && ((Number) summaryNumbers.get(10)).longValue() == regions.size()
                                            && ((Number) summaryNumbers.get(11)).longValue() == mismatchedRegions
                                            && ((Number) summaryNumbers.get(12)).longValue() == codeEntries.size()
                                            && ((Number) summaryNumbers.get(13)).longValue() >= 0L && summaryFlag != null
                                            && I1.h_2.a(codeCoverage.keySet(), codeOwners)) {
                                        // Every stored code mismatch must belong to an owner whose
                                        // coverage has expectedBytes above 0.
                                        if (!codeEntries.isEmpty()) {
                                            for (NativeCodeMismatch entry : (ArrayList<NativeCodeMismatch>) codeEntries) {
                                                NativeCodeCoverage ownerCoverage = (NativeCodeCoverage) codeCoverage.get(entry.label);
                                                if (ownerCoverage != null && ownerCoverage.expectedBytes > 0L) {
                                                    continue;
                                                }
                                                break mismatch;
                                            }
                                        }
                                        // When the MAPS source flag is true, the mapping count
                                        // must be positive. After that, no map-class size may
                                        // exceed the mapping count. For example, a count of 100
                                        // with a class size of 101 fails.
                                        if (!I1.h_2.a(sources.get("MAPS"), Boolean.TRUE) || totalMappings > 0) {
                                            Collection classSizes = mapClasses.values();
                                            I1.h_2.e(classSizes, "<get-values>(...)");
                                            Iterable classSizeItems = (Iterable) classSizes;
                                            if (!((Collection) classSizeItems).isEmpty()) {
                                                for (Long classSize : (Iterable<Long>) classSizeItems) {
                                                    I1.h_2.c(classSize);
                                                    if (classSize <= totalMappings) {
                                                        continue;
                                                    }
                                                    break mismatch;
                                                }
                                            }
                                            Object unnamedSource = sources.get("");
                                            Boolean yes = Boolean.TRUE;
                                            // One source flag must be true exactly when
                                            // coverageTotal is positive. The region lengths must
                                            // also add up to coverageCovered, and the regions must
                                            // be ordered.
                                            if (I1.h_2.a(unnamedSource, yes) == coverageTotal > 0L
                                                    && regionSizeTotal == coverageCovered && regionsOrdered != 0) {
                                                // If DISK is not true, the report is consistent at
                                                // this point. With DISK true, it also needs full
                                                // coverage (a positive total equal to covered), MAPS
                                                // and the other source flag both true, at least one
                                                // region, a disk hash on every region, and a summary
                                                // flag of 0.
                                                if (!I1.h_2.a(sources.get("DISK"), yes)) {
                                                    consistent = true;
                                                    break consistency;
                                                }
                                                if (coverageTotal > 0L && coverageTotal == coverageCovered
                                                        && I1.h_2.a(sources.get("MAPS"), yes) && I1.h_2.a(sources.get(""), yes)
                                                        && !regions.isEmpty()) {
                                                    if (!regions.isEmpty()) {
                                                        for (app.detect2.ArtCodeChunk region : (ArrayList<app.detect2.ArtCodeChunk>) regions) {
                                                            if (region.diskHash != null) {
                                                                continue;
                                                            }
                                                            break mismatch;
                                                        }
                                                    }
                                                    if (summaryFlag.equals(Boolean.FALSE)) {
                                                        consistent = true;
                                                        break consistency;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                consistent = false;
                            }
                            // The consistency result overwrites valid.a. An inconsistent report is
                            // returned empty and is never partly filled.
                            valid.a = consistent;
                            if (!consistent) {
                                return new NativeRuntimeReport();
                            }
                            // Only a consistent report reaches the full constructor, with complete
                            // set to true. Summary value 13 is passed on as its own field.
                            int pid = ((Number) scope.a).intValue();
                            int uid = ((Number) scope.b).intValue();
                            long summaryCount = ((Number) summaryNumbers.get(13)).longValue();
                            I1.h_2.c(summaryFlag);
                            boolean summaryFlagValue = summaryFlag;
                            return new NativeRuntimeReport(true, pid, uid, sources, mapClasses, smapsClasses, totalMappings, namedEntries,
                                    groupTwoEntries, groupThreeEntries, attrDexEntries, anonRxEntries, groupSixEntries,
                                    memfdEntries, deletedEntries, jniHookEntries, regions, mismatchedRegions, summaryCount,
                                    coverageTotal, coverageCovered, codeEntries, codeCoverage, summaryFlagValue);
                        }
                        return new NativeRuntimeReport();
                    }
                }
            }
            return new NativeRuntimeReport();
        }
        return new NativeRuntimeReport();
    }

    /**
     * Used by every single-field tag. It takes the element l_2.I0 returns from the parts after the
     * tag, sanitizes it, and appends it. A missing or rejected value clears valid instead, and so
     * does a list that already holds 24 values. A 25th NAMED line therefore breaks the report even
     * though the first 24 are kept.
     */
    public static final void appendField(I1.n_2 valid, List parts, ArrayList target) {
        String first = (String) l_2.I0(parts);
        String value;
        if (first != null) {
            value = sanitizeValue(first);
        } else {
            value = null;
        }
        if (value != null && target.size() < 24) {
            target.add(value);
        } else {
            valid.a = false;
        }
    }

    /**
     * Reads the lines from D0 twice. Any line equal to POLICY_SOURCE|OPEN|0 gives AVAILABLE, and
     * that check runs first, so a reply holding both known lines is AVAILABLE. Otherwise a line
     * equal to POLICY_SOURCE|ERROR|13 gives DENIED. Anything else, an empty line list included,
     * gives UNKNOWN.
     */
    public static final AccessState parsePolicyState(String raw) {
        I1.h_2.f(raw, "raw");
        List lines = Q1.j_2.D0(raw, new char[]{}, 0, 6);
        notOpen: {
            if (!lines.isEmpty()) {
                Iterator iterator = lines.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break notOpen;
                    }
                } while (!I1.h_2.a((String) iterator.next(), "POLICY_SOURCE|OPEN|0"));
                return AccessState.AVAILABLE;
            }
        }
        List lines1 = Q1.j_2.D0(raw, new char[]{}, 0, 6);
        if (!lines1.isEmpty()) {
            Iterator iterator = lines1.iterator();
            do {
                if (!iterator.hasNext()) {
                    return AccessState.UNKNOWN;
                }
            } while (!I1.h_2.a((String) iterator.next(), "POLICY_SOURCE|ERROR|13"));
            return AccessState.DENIED;
        }
        return AccessState.UNKNOWN;
    }

    /**
     * Copies the receiver into a new LinkedHashSet and passes it, together with the elements, to
     * r_2.h0. The capacity guess uses the element count when elements is a Collection, and
     * otherwise doubles the set size. For example, a 3-element set plus a 2-element list sizes for
     * 5, while plus a plain Iterable it sizes for 6, both through y_2.Q.
     */
    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        I1.h_2.f(set, "<this>");
        I1.h_2.f(elements, "elements");
        Number elementCount;
        if (elements instanceof Collection) {
            elementCount = ((Collection) elements).size();
        } else {
            elementCount = null;
        }
        int expectedSize;
        if (elementCount != null) {
            int count = elementCount.intValue();
            expectedSize = set.size() + count;
        } else {
            expectedSize = set.size() * 2;
        }
        int capacity = y_2.Q(expectedSize);
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll((Collection) set);
        r_2.h0(result, elements);
        return result;
    }

    /**
     * Keeps the receiver's order. LinkedHashSet.add leaves an element that is already present in
     * its original place, so adding one returns an equal copy.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        I1.h_2.f(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(y_2.Q(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * Strict 0/1 reading used throughout the memory report. "0" gives FALSE and "1" gives TRUE.
     * Any other text, such as "true" or "01", gives null, and the callers treat null as a broken
     * line.
     */
    public static final Boolean parseBooleanFlag(String value) {
        return I1.h_2.a(value, "0") ? Boolean.FALSE : I1.h_2.a(value, "1") ? Boolean.TRUE : null;
    }

    /**
     * Clears slots from fromIndex up to, but not including, toIndex. A fromIndex at or past
     * toIndex does nothing. An index outside the array throws ArrayIndexOutOfBoundsException at
     * the first bad slot, after the earlier slots are already cleared.
     */
    public static final void fillNulls(Object[] array, int fromIndex, int toIndex) {
        I1.h_2.f(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Four-way table on domain and ultra, where extended picks one of two codes in each row.
     * SYSTEM without ultra gives 172 or 174, GAME without ultra 164 or 166, and SYSTEM with ultra
     * 263 or 266. Every other case gives 341 or 345. For example, GAME with ultra and extended
     * falls to the last row and returns 345.
     */
    public static final int resolveResultCode(ScanType domain, boolean ultra, boolean extended) {
        I1.h_2.f(domain, "domain");
        ScanType system = ScanType.SYSTEM;
        return domain == system && !ultra ? extended ? 174 : 172
                : domain == ScanType.GAME && !ultra ? extended ? 166 : 164 : domain == system ? extended ? 266 : 263
                : extended ? 345 : 341;
    }

    /**
     * Picks one of four ScanPresentation values using the same branch order as resolveResultCode,
     * and passes that method's code as the last argument. The texts and the code therefore come
     * from the same row. ScanAvatarSection and ScanStatusSection cache the result per domain,
     * ultra and extended.
     */
    public static final ScanPresentation buildStatusModel(ScanType domain, boolean ultra, boolean extended) {
        I1.h_2.f(domain, "domain");
        ScanType system = ScanType.SYSTEM;
        return domain == system && !ultra
                ? new ScanPresentation("", "\u8bbe\u5907\u53ef\u4fe1\u72b6\u6001",
                "\u68c0\u67e5\u8fd9\u53f0\u8bbe\u5907",
                "\u6838\u9a8c Root\u3001\u542f\u52a8\u94fe\u3001\u7cfb\u7edf\u7b56\u7565\u4e0e\u98ce\u9669\u5e94\u7528",
                "\u6b63\u5728\u6838\u9a8c\u8bbe\u5907\u53ef\u4fe1\u72b6\u6001", "\u5f00\u59cb\u65e5\u5e38\u68c0\u6d4b",
                resolveResultCode(domain, ultra, extended))
                : domain == ScanType.GAME && !ultra
                ? new ScanPresentation("", "\u6e38\u620f\u8fd0\u884c\u9632\u62a4",
                "",
                "",
                "\u6b63\u5728\u68c0\u67e5\u6e38\u620f\u8fd0\u884c\u73af\u5883", "\u5f00\u59cb\u6e38\u620f\u68c0\u6d4b",
                resolveResultCode(domain, ultra, extended))
                : domain == system
                ? new ScanPresentation("", "",
                "",
                "",
                "\u6b63\u5728\u6267\u884c\u8bbe\u5907\u6df1\u5ea6\u6838\u9a8c",
                "\u5f00\u59cb Ultra \u65e5\u5e38\u68c0\u6d4b", resolveResultCode(domain, ultra, extended))
                : new ScanPresentation("", "",
                "",
                "",
                "\u6b63\u5728\u6267\u884c\u6e38\u620f\u73af\u5883\u6df1\u68c0",
                "\u5f00\u59cb Ultra \u6e38\u620f\u68c0\u6d4b", resolveResultCode(domain, ultra, extended));
    }

    /**
     * Collections.singleton gives an immutable set holding exactly this element, null included.
     */
    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        I1.h_2.e(set, "singleton(...)");
        return set;
    }

    /**
     * With no elements the shared v_2.a instance is returned; otherwise the array goes to k_2.m0.
     */
    public static Set setOf(Object... elements) {
        return elements.length > 0 ? k_2.m0(elements) : v_2.a;
    }

    /**
     * When result is a v1.e_2, its a field is thrown. The catch sends it through rethrow, so a
     * checked throwable escapes without a throws clause. Any other value, null included, returns
     * normally. wrapException builds the v1.e_2 values this method looks for.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof v1.e_2) {
                throw ((v1.e_2) result).a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pairs an enter and an exit into an l.x_2, with 0.0 and 12 as the remaining arguments.
     */
    public static final l.x_2 togetherWith(l.G_2 enter, l.H_2 exit) {
        return new l.x_2(enter, exit, 0.0F, 12);
    }

    /**
     * Builds a transition for targetState through m.d_2.o and hands it, with the other arguments,
     * to AnimatedContentTransition. changed holds three bits per parameter from the caller. Where
     * a slot is zero, the composer is asked about that argument and 4 or 2 is written into the
     * slot. defaults bit 2 swaps in R.i_2.b for the modifier, and bit 0x20 swaps in l.c_2.k for
     * contentKey. When the masked bits equal 599186 and composer.B() is true, only composer.P()
     * runs.
     */
    public static final void AnimatedContentHost(Object targetState, R.k_2 modifier, H1.c_2 transitionSpec,
            R.d_2 contentAlignment, String label, H1.c_2 contentKey, N.c_2 content, F.s_2 composer, int changed,
            int defaults) {
        composer.V(2132720749);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(targetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        R.k_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0xc00 fills the alignment slot without a composer call. In the body the contentAlignment
        // argument is replaced by R.a_2.a in any case.
        int dirty2 = ((changed & 0x380) == 0 ? dirty | (composer.i(transitionSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0xe000) == 0) {
            dirty2 |= composer.g(label) ? 16384 : 8192;
        }
        int contentKeyDefault = defaults & 0x20;
        H1.c_2 resolvedContentKey;
        if (contentKeyDefault != 0) {
            dirty2 |= 0x30000;
            resolvedContentKey = contentKey;
        } else if ((changed & 0x70000) == 0) {
            resolvedContentKey = contentKey;
            dirty2 |= composer.i(contentKey) ? 131072 : 65536;
        } else {
            resolvedContentKey = contentKey;
        }
        if ((0x380000 & changed) == 0) {
            dirty2 |= composer.i(content) ? 1048576 : 524288;
        }
        R.d_2 resolvedAlignment;
        if ((0x2db6db & dirty2) == 599186 && composer.B()) {
            composer.P();
            resolvedAlignment = contentAlignment;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = R.i_2.b;
            }
            resolvedAlignment = R.a_2.a;
            if (contentKeyDefault != 0) {
                resolvedContentKey = l.c_2.k;
            }
            // The label's bits move down by 9 into the second slot, beside targetState's bits. The
            // later shift by 3 moves contentKey from 0x70000 to 0xe000 and content from 0x380000
            // to 0x70000. That matches AnimatedContentTransition's parameter order, which has no
            // label.
            h0_2 transition = m.d_2.o(targetState, label, composer, dirty2 & 0xe | dirty2 >> 9 & 0x70);
            int shifted = dirty2 >> 3;
            AnimatedContentTransition(transition, resolvedModifier, transitionSpec, resolvedAlignment,
                    resolvedContentKey, content, composer, shifted & 0x70000 | (0xe000 & shifted | dirty2 & 0x1ff0));
        }
        // When a recompose scope exists, it receives an l.d_2 built from the resolved modifier,
        // alignment and key, together with the original changed and defaults values.
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new l.d_2(targetState, resolvedModifier, transitionSpec, resolvedAlignment, label,
                    resolvedContentKey, content, changed, defaults);
        }
    }

    /**
     * Keeps a list of states to draw and a map from each state to its content. Both live in
     * composer slots that are rebuilt when transition changes. The list starts from
     * transition.b(). While the target in transition.c differs, the target is added or replaces an
     * entry with the same contentKey; once they agree, the list shrinks to the current state.
     * Every listed state's content is then emitted under its contentKey inside one layout node
     * measured by an l.j_2 policy.
     */
    public static final void AnimatedContentTransition(h0_2 transition, R.k_2 modifier, H1.c_2 transitionSpec,
            R.d_2 contentAlignment, H1.c_2 contentKey, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(-114689412);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(contentAlignment) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(contentKey) ? 16384 : 8192;
        }
        if ((((0x70000 & changed) == 0 ? dirty | (composer.i(content) ? 131072 : 65536) : dirty) & 0x5b6db) == 74898
                && composer.B()) {
            composer.P();
        } else {
            G0.l_2 layoutDirection = (G0.l_2) composer.m(f0_2.k);
            composer.U(1157296644);
            boolean transitionChanged = composer.g(transition);
            Object cachedScope = composer.K();
            // Each cached slot value is rebuilt when its key changed or when composer.K() returns
            // F.m_2.a. Otherwise the stored object is reused.
            Y_2 empty = F.m_2.a;
            if (transitionChanged || cachedScope == empty) {
                cachedScope = new l.o_2(transition, contentAlignment);
                composer.g0(cachedScope);
            }
            composer.t(false);
            l.o_2 scope = (l.o_2) cachedScope;
            composer.U(1157296644);
            boolean transitionChanged1 = composer.g(transition);
            Object cachedStates = composer.K();
            if (transitionChanged1 || cachedStates == empty) {
                Object[] initialStates = {transition.b()};
                P.t_2 states = new P.t_2();
                cachedStates = states;
                states.addAll(k_2.k0(initialStates));
                composer.g0(cachedStates);
            }
            composer.t(false);
            P.t_2 currentStates = (P.t_2) cachedStates;
            composer.U(1157296644);
            boolean transitionChanged2 = composer.g(transition);
            Object cachedMap = composer.K();
            if (transitionChanged2 || cachedMap == empty) {
                cachedMap = new LinkedHashMap<>();
                composer.g0(cachedMap);
            }
            composer.t(false);
            Map contentMap = (Map) cachedMap;
            // After this step the current state is in the list. A transition whose current state
            // is missing resets the list to that one state.
            if (!currentStates.contains(transition.b())) {
                currentStates.clear();
                currentStates.add(transition.b());
            }
            Object current = transition.b();
            ParcelableSnapshotMutableState targetState = transition.c;
            // Once current and target are equal, the list shrinks to the single current state and
            // contentAlignment is written into scope.b.
            if (I1.h_2.a(current, targetState.getValue())) {
                if (currentStates.size() != 1 || !I1.h_2.a(currentStates.get(0), transition.b())) {
                    currentStates.clear();
                    currentStates.add(transition.b());
                }
                if (contentMap.size() != 1 || contentMap.containsKey(transition.b())) {
                    contentMap.clear();
                }
                scope.b = contentAlignment;
            }
            if (!I1.h_2.a(transition.b(), targetState.getValue()) && !currentStates.contains(targetState.getValue())) {
                // Looks for a listed state whose contentKey value equals the new target's. A match
                // is replaced in place: with A listed and a target A' under the same key, only A'
                // remains. A target with a new key is added to the end, so [A] becomes [A, B].
                ListIterator iterator = currentStates.listIterator();
                int index = 0;
                while (true) {
                    P.z stateIterator = (P.z) iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (I1.h_2.a(contentKey.m(stateIterator.next()), contentKey.m(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentStates.add(targetState.getValue());
                } else {
                    currentStates.set(index, targetState.getValue());
                }
            }
            // The content map is rebuilt from scratch whenever it lacks the target or the current
            // state. Each listed state gets one N.h_2.b lambda under key 885640742.
            if (!contentMap.containsKey(targetState.getValue()) || !contentMap.containsKey(transition.b())) {
                contentMap.clear();
                int size = currentStates.size();
                int index = 0;
                while (index < size) {
                    Object stateItem = currentStates.get(index);
                    contentMap.put(stateItem, N.h_2.b(composer, 885640742,
                            new l.g_2(transition, stateItem, transitionSpec, scope, currentStates, content)));
                    index++;
                }
            }
            b0_2 segment = transition.c();
            composer.U(511388516);
            boolean scopeChanged = composer.g(scope);
            boolean transformInvalid = composer.g(segment) | scopeChanged;
            Object cachedTransform = composer.K();
            if (transformInvalid || cachedTransform == empty) {
                // transitionSpec is applied to the scope to get the l.x_2 transform. It is
                // recomputed only when the segment from transition.c() or the scope changes.
                cachedTransform = (l.x_2) transitionSpec.m(scope);
                composer.g0(cachedTransform);
            }
            composer.t(false);
            l.x_2 contentTransform = (l.x_2) cachedTransform;
            scope.getClass();
            composer.U(93755870);
            composer.U(1157296644);
            boolean scopeChanged1 = composer.g(scope);
            Object cachedAnimateSize = composer.K();
            if (scopeChanged1 || cachedAnimateSize == empty) {
                cachedAnimateSize = F.u.K(Boolean.FALSE, Y_2.m);
                composer.g0(cachedAnimateSize);
            }
            composer.t(false);
            // shouldAnimateSize becomes false when the scope's transition has settled, and true
            // when the transform's d value is non-null. Otherwise it keeps its last value.
            d0_2 shouldAnimateSize = (d0_2) cachedAnimateSize;
            d0_2 sizeTransform = F.u.N(contentTransform.d, composer);
            h0_2 scopeTransition = scope.a;
            if (I1.h_2.a(scopeTransition.b(), scopeTransition.c.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            R.k_2 sizeModifier = R.i_2.b;
            if (animateSize) {
                a0_2 sizeAnimation = m.d_2.g(scopeTransition, m.k0_2.h, null, composer, 2);
                composer.U(1157296644);
                boolean animationChanged = composer.g(sizeAnimation);
                Object cachedModifier = composer.K();
                if (animationChanged || cachedModifier == empty) {
                    T_2 transformValue = (T_2) sizeTransform.getValue();
                    // When the transform's d value is null or its a flag is set, f0.c_2.j is
                    // applied before the l.n_2 size modifier.
                    if (transformValue == null || transformValue.a) {
                        sizeModifier = f0.c_2.j(sizeModifier);
                    }
                    cachedModifier = sizeModifier.e(new l.n_2(scope, sizeAnimation, sizeTransform));
                    composer.g0(cachedModifier);
                }
                composer.t(false);
                sizeModifier = (R.k_2) cachedModifier;
            }
            composer.t(false);
            R.k_2 combinedModifier = modifier.e(sizeModifier);
            composer.U(-492369756);
            Object cachedPolicy = composer.K();
            if (cachedPolicy == empty) {
                cachedPolicy = new l.j_2(scope);
                composer.g0(cachedPolicy);
            }
            composer.t(false);
            l.j_2 measurePolicy = (l.j_2) cachedPolicy;
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(combinedModifier);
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
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            composer.U(-441506448);
            int count = currentStates.size();
            // States are emitted in list order, each in a group keyed by its contentKey value. A
            // state with no entry in the content map emits nothing.
            for (int index = 0; index < count; index++) {
                Object stateItem = currentStates.get(index);
                composer.Q(-1739558576, 0, contentKey.m(stateItem), null);
                H1.e_2 itemContent = (H1.e_2) contentMap.get(stateItem);
                if (itemContent != null) {
                    itemContent.i(composer, 0);
                }
                composer.t(false);
            }
            F.c_2.u(composer, false, false, true, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The C_2 lambda replays this call with the same arguments and changed bits.
            recomposeScope.d = new C_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
        }
    }

    /**
     * Wraps the color in J_2 and pairs it with the width in an n.q_2.
     */
    public static final n.q_2 createBorderStroke(float width, long color) {
        return new n.q_2(width, new J_2(color));
    }

    /**
     * Result screen. It reads the DetectViewModel's flows as states and derives the finished
     * findings, their filtered and sorted list, a verdict accent and an animated background. It
     * then lays out one box holding the background animations, header, findings list and result
     * sheet. The viewModel argument is kept only when bit 1 of changed is set and composer.A() is
     * false. Otherwise one is obtained for the local view model store owner, and an
     * IllegalStateException is thrown when no owner is provided.
     */
    public static final void ScanResultScreen(boolean active, H1.c_2 onItemClick, boolean ultraMode, H1.a_2 onBack,
            DetectViewModel viewModel, F.s_2 composer, int changed) {
        composer.V(1906335313);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(onItemClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(ultraMode) ? 256 : 128;
        }
        // 0x2000 marks the viewModel slot in advance. Both paths below then clear that slot again
        // with ~0xe000.
        int dirty2 = ((changed & 0x1c00) == 0 ? dirty | (composer.i(onBack) ? 2048 : 1024) : dirty) | 0x2000;
        DetectViewModel resolvedViewModel;
        if ((0xb6db & dirty2) == 9362 && composer.B()) {
            composer.P();
            resolvedViewModel = viewModel;
        } else {
            composer.R();
            int dirty3;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                resolvedViewModel = viewModel;
                dirty3 = dirty2 & ~0xe000;
            } else {
                composer.U(1729797275);
                W_2 owner = a1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                Z0.b_2 extras = owner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : Z0.a_2.b;
                // The view model comes from l1_2.R. The owner's default creation extras are used
                // when the owner is an androidx.lifecycle.j_2, and Z0.a_2.b otherwise.
                P_2 created = l1_2.R(I1.s_2.a(DetectViewModel.class), owner, extras, composer);
                composer.t(false);
                resolvedViewModel = (DetectViewModel) created;
                dirty3 = dirty2 & ~0xe000;
            }
            composer.u();
            // Seven flows are read into states. chains supplies the findings, started the pending
            // flag, and summary the result.
            W0_2 itemsState = F.u.v(resolvedViewModel.chains, composer);
            d0_2 pendingState = F.u.v(resolvedViewModel.started, composer);
            d0_2 progressState = F.u.v(resolvedViewModel.progress, composer);
            d0_2 historyState = F.u.v(resolvedViewModel.items, composer);
            d0_2 elapsedState = F.u.v(resolvedViewModel.elapsed, composer);
            d0_2 waitingState = F.u.v(resolvedViewModel.waiting, composer);
            d0_2 resultState = F.u.v(resolvedViewModel.summary, composer);
            composer.U(-228390768);
            Object cachedFilter = composer.K();
            Y_2 empty = F.m_2.a;
            if (cachedFilter == empty) {
                // The filter state starts at ScanLevel.ALL and is created only when the slot is
                // empty, so later recompositions keep its current value.
                cachedFilter = F.u.K(ScanLevel.ALL, Y_2.m);
                composer.g0(cachedFilter);
            }
            d0_2 filterState = (d0_2) cachedFilter;
            composer.t(false);
            ScanResult result = (ScanResult) resultState.getValue();
            // While the pending flag is true the result is set to null. The verdict, accent,
            // header and sheet then see no result.
            if (result == null || readFlag(pendingState)) {
                result = null;
            }
            Verdict riskLevel;
            if (result != null) {
                riskLevel = DetectionUtils.summarizeVerdict(result);
            } else {
                riskLevel = null;
            }
            List items = (List) itemsState.getValue();
            composer.U(-228384773);
            boolean itemsChanged = composer.g(items);
            Object cachedVisible = composer.K();
            // Visible items are the ones DetectionUtils.isFinished accepts. They are recomputed
            // only when the items list object changes.
            if (itemsChanged || cachedVisible == empty) {
                Iterable allItems = (List) itemsState.getValue();
                ArrayList visible = new ArrayList<>();
                cachedVisible = visible;
                for (Object item : allItems) {
                    if (DetectionUtils.isFinished((DetectionItem) item)) {
                        visible.add(item);
                    }
                }
                composer.g0(cachedVisible);
            }
            List visibleItems = (List) cachedVisible;
            composer.t(false);
            long backgroundColor = ((D_2) composer.m(F_2.a)).n;
            int riskIndex;
            // riskIndex is the ordinal plus one, or -1 with no result. Ordinal 0 maps to the
            // primary verdict color, 1 and 3 to the secondary, and 2 to the tertiary; any higher
            // ordinal throws NoWhenBranchMatchedException.
            if (riskLevel == null) {
                riskIndex = -1;
            } else {
                riskIndex = riskLevel.ordinal() + 1;
            }
            X.s_2 accent;
            if (riskIndex != -1) {
                if (riskIndex != 1) {
                    if (riskIndex != 2) {
                        if (riskIndex != 3) {
                            if (riskIndex != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            long color = ScanColors.secondaryVerdictColor;
                            accent = new X.s_2(color);
                        } else {
                            long color = ScanColors.tertiaryVerdictColor;
                            accent = new X.s_2(color);
                        }
                    } else {
                        long color = ScanColors.secondaryVerdictColor;
                        accent = new X.s_2(color);
                    }
                } else {
                    long color = ScanColors.primaryVerdictColor;
                    accent = new X.s_2(color);
                }
            } else {
                accent = null;
            }
            // The target color is X.o_2.k applied to X.s_2.b(0.08, accent) and the n background
            // color. Without a result the plain n color is the target. l.O_2.a animates toward it
            // with an m.d_2.m(780, ...) spec under the label general_result_bg.
            W0_2 animatedBackground = l.O_2.a(accent != null ? X.o_2.k(X.s_2.b(0.08F, accent.a), backgroundColor)
                    : backgroundColor, m.d_2.m(780, 0, null, 6), "general_result_bg", composer);
            composer.U(1596175702);
            WeakHashMap insetsCache = q.W_2.u;
            q.W_2 windowInsets = q.b_2.e(composer);
            composer.t(false);
            // The list's bottom padding is the inset value from d1.s_2.o plus 104. For example, an
            // inset of 24 gives 128.
            float bottomPadding = d1.s_2.o(windowInsets.e, composer).a() + 104;
            Boolean activeKey = active;
            Boolean ultraKey = ultraMode;
            StateRefreshAction refreshEffect = new StateRefreshAction(resolvedViewModel, active, ultraMode, (app.state.MutableValueState) resultState, null);
            int activeBits = dirty3 & 0xe;
            // StateRefreshAction receives the view model, active, ultraMode and the result state.
            // It goes to F.u.e with active and ultraMode as its two keys.
            F.u.e(activeKey, ultraKey, refreshEffect, composer);
            ScanLevel filter = (ScanLevel) filterState.getValue();
            composer.U(-228351540);
            boolean visibleChanged = composer.g(visibleItems);
            boolean filterInvalid = composer.g(filter) | visibleChanged;
            Object cachedFiltered = composer.K();
            // Filters by the filter's ordinal. 0 keeps every visible item, 1 only DANGEROUS, 2
            // only SUSPICIOUS and 3 only PERFECT, as decided by DetectionUtils.verdictOf. The
            // selection then goes through DetectUtilsKt.sortAndFlatten. It is recomputed only when
            // the visible list or the filter changes.
            if (filterInvalid || cachedFiltered == empty) {
                int ordinal = ((ScanLevel) filterState.getValue()).ordinal();
                List selection;
                if (ordinal != 0) {
                    ArrayList matching;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            matching = new ArrayList<>();
                            selection = matching;
                            Iterator iterator = visibleItems.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (DetectionUtils.verdictOf((DetectionItem) item) == Verdict.PERFECT) {
                                    matching.add(item);
                                }
                            }
                        } else {
                            matching = new ArrayList<>();
                            selection = matching;
                            Iterator iterator = visibleItems.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (DetectionUtils.verdictOf((DetectionItem) item) == Verdict.SUSPICIOUS) {
                                    matching.add(item);
                                }
                            }
                        }
                    } else {
                        matching = new ArrayList<>();
                        selection = matching;
                        Iterator iterator = visibleItems.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (DetectionUtils.verdictOf((DetectionItem) item) == Verdict.DANGEROUS) {
                                matching.add(item);
                            }
                        }
                    }
                } else {
                    selection = visibleItems;
                }
                cachedFiltered = DetectUtilsKt.sortAndFlatten(selection);
                composer.g0(cachedFiltered);
            }
            List filteredItems = (List) cachedFiltered;
            composer.t(false);
            // Two coordinators are remembered from the result: one without a level and one for the
            // current filter level.
            PairSet allSummary = AnimationHelpers.rememberCoordinator(result, null, composer);
            PairSet filteredSummary = AnimationHelpers.rememberCoordinator(result, (ScanLevel) filterState.getValue(), composer);
            R.i_2 base = R.i_2.b;
            R.k_2 rootModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.d(base, 1.0F),
                    ((X.s_2) animatedBackground.getValue()).a, X.o_2.a_4);
            composer.U(733328855);
            k0.A boxPolicy = q.m_2.c(R.a_2.a, false, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(rootModifier);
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
            F.u.R(composer, m0.i_2.e, boxPolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            // Children are stacked in this order: background, header, leaf animation, findings
            // list, result sheet. The second argument to LiquidBackground is 1.25 when active and
            // 0.85 otherwise.
            DetectUtilsKt.LiquidBackground(androidx.compose.foundation.layout.b_2.d(base, 1.0F), active ? 1.25F : 0.85F, 0.4F, composer, 390);
            // The header receives the result's hashCode, or null when there is no result, along
            // with active and the pending flag.
            ScanParts.resultHeader(active, readFlag(pendingState), result != null ? Integer.valueOf(result.hashCode()) : null,
                    androidx.compose.foundation.layout.b_2.d(base, 1.0F), composer, activeBits | 0xc00);
            DetectUtilsKt.MapleLeafAnimation(androidx.compose.foundation.layout.b_2.d(base, 1.0F), composer, 6);
            R.k_2 listModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            float horizontalPadding = 16;
            // Findings list padding is 16 on both sides, 18 at the top and bottomPadding at the
            // bottom. FindingsContent receives both the visible and the filtered lists, every
            // state object, the callbacks and the view model.
            I_2 contentPadding = new I_2(horizontalPadding, 18, horizontalPadding, bottomPadding);
            q.d_2 topArrangement = q.i_2.a;
            d1.s_2.d(listModifier, null, contentPadding, false, new q.f_2(0), null, null, false,
                    new FindingsContent(visibleItems, filteredItems, active, ultraMode, result, onItemClick, pendingState,
                    resolvedViewModel, onBack, resultState, progressState, elapsedState, waitingState, historyState,
                    allSummary, filterState, filteredSummary), composer, 24582, 234);
            ScanParts.resultSheet(result, ScanType.SYSTEM, null, composer, 56);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new app.detect2.ContentWrapper(active, onItemClick, ultraMode, onBack, resolvedViewModel, changed, 1);
        }
    }

    /**
     * Unboxes the state's value as a Boolean. A null value throws NullPointerException.
     */
    public static final boolean readFlag(d0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Segmented selector. A glass track and a ConstrainedBox both work from one shared
     * ScanProgressState indicator. options are pairs whose b field holds the option value. The
     * selected index is the first pair whose b matches selected, or 0 when none does.
     */
    public static final void SelectableChipRow(R.k_2 modifier, List options, Enum selected, H1.c_2 onSelect,
            F.s_2 composer, int changed) {
        I1.h_2.f(onSelect, "onSelect");
        composer.V(-225219294);
        d0.a_2 haptics = (d0.a_2) composer.m(f0_2.i);
        D_2 colors = (D_2) composer.m(F_2.a);
        boolean dark = isDarkTheme(composer);
        v.d_2 shape = v.e_2.a(21);
        // count is at least 1, so an empty options list is still treated as one segment.
        int count = options.size();
        if (count < 1) {
            count = 1;
        }
        Iterator iterator = options.iterator();
        int selectedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            // For options (x, A) and (y, B) with selected B, the index is 1. A selected value that
            // is not in the list falls back to 0.
            if (I1.h_2.a(((v1.d_2) iterator.next()).b, selected)) {
                break;
            }
            selectedIndex++;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        // options and onSelect reach the pointer handler as d0_2 state objects from F.u.N, not as
        // the raw values.
        d0_2 optionsState = F.u.N(options, composer);
        d0_2 onSelectState = F.u.N(onSelect, composer);
        composer.U(773894976);
        composer.U(-492369756);
        Object cachedScope = composer.K();
        Y_2 empty = F.m_2.a;
        if (cachedScope == empty) {
            kotlinx.coroutines.internal.ContextScope coroutineScope = F.u.z(composer);
            androidx.compose.runtime.a_2 scopeWrapper = new androidx.compose.runtime.a_2(coroutineScope);
            composer.g0(scopeWrapper);
            cachedScope = scopeWrapper;
        }
        composer.t(false);
        kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.a_2) cachedScope).a;
        composer.t(false);
        composer.U(422226172);
        // The indicator is rebuilt only when the scope or count changes, not when selectedIndex
        // does. A new selection reaches it through the IntStateAnimator effect, which is keyed on
        // selectedIndex.
        boolean stateInvalid = composer.g(scope) | composer.e(count);
        Object cachedIndicator = composer.K();
        if (stateInvalid || cachedIndicator == empty) {
            cachedIndicator = new ScanProgressState((kotlinx.coroutines.internal.ContextScope) scope, selectedIndex, count, 1.3F);
            composer.g0(cachedIndicator);
        }
        ScanProgressState indicator = (ScanProgressState) cachedIndicator;
        composer.t(false);
        composer.U(422229869);
        Object cachedIndex = composer.K();
        // currentIndex is created once, starting at the first selectedIndex. This method never
        // resets it; the animator effect and the pointer coroutine both receive it.
        if (cachedIndex == empty) {
            cachedIndex = F.u.J(selectedIndex);
            composer.g0(cachedIndex);
        }
        ParcelableSnapshotMutableIntState currentIndex = (ParcelableSnapshotMutableIntState) cachedIndex;
        composer.t(false);
        Integer selectedKey = selectedIndex;
        composer.U(422232529);
        boolean effectInvalid = composer.e(selectedIndex) | composer.g(indicator);
        Object cachedEffect = composer.K();
        if (effectInvalid || cachedEffect == empty) {
            cachedEffect = new IntStateAnimator(selectedIndex, indicator, currentIndex, null);
            composer.g0(cachedEffect);
        }
        H1.e_2 syncEffect = (H1.e_2) cachedEffect;
        composer.t(false);
        F.u.d(composer, syncEffect, selectedKey);
        // The row is 52 high and carries a layer from DropletScaleLambda variant 4. The track
        // inside uses variant 5 and glassSurface with defaults 62, which forces CARD level with
        // border and sheen.
        R.k_2 rowModifier = androidx.compose.foundation.layout.b_2.f(modifier, 52);
        composer.U(422240046);
        boolean indicatorChanged = composer.g(indicator);
        Object cachedLayer = composer.K();
        if (indicatorChanged || cachedLayer == empty) {
            cachedLayer = new app.ui3.DropletScaleLambda(indicator, 4);
            composer.g0(cachedLayer);
        }
        H1.c_2 rowLayer = (H1.c_2) cachedLayer;
        composer.t(false);
        R.k_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(rowModifier, rowLayer);
        composer.U(733328855);
        k0.A boxPolicy = q.m_2.c(R.a_2.a, false, composer);
        composer.U(-1323940314);
        int compositeKey = composer.P_3;
        l0_2 localMap = composer.p();
        m0.j_2.h.getClass();
        m0.n_2 nodeFactory = m0.i_2.b;
        N.c_2 skippableUpdate = N_2.i(layeredModifier);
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
        F.u.R(composer, m0.i_2.e, boxPolicy);
        F.u.R(composer, m0.i_2.d, localMap);
        m0.h_2 setCompositeKey = m0.i_2.f;
        if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
            F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
        }
        F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        R.i_2 base = R.i_2.b;
        R.k_2 matchParent = boxScope.b();
        composer.U(186972439);
        boolean indicatorChanged1 = composer.g(indicator);
        Object cachedIndicatorLayer = composer.K();
        if (indicatorChanged1 || cachedIndicatorLayer == empty) {
            cachedIndicatorLayer = new app.ui3.DropletScaleLambda(indicator, 5);
            composer.g0(cachedIndicatorLayer);
        }
        H1.c_2 indicatorLayer = (H1.c_2) cachedIndicatorLayer;
        composer.t(false);
        q.m_2.a(glassSurface(androidx.compose.ui.graphics.a_2.a(matchParent, indicatorLayer), shape, null, false, false,
                false, 62), composer, 0);
        // The pointer coroutine is passed to h0.w_2.a with count. It receives the indicator,
        // count, currentIndex, the option and callback states, and haptics. X_2 draws the options
        // using count, the indicator, the dark flag, the colors and the selected index.
        DetectUtilsKt.ConstrainedBox(h0.w_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.d(base, 1.0F),
                4), count, new app.detect3.PointerInputCoroutine(indicator, count, currentIndex, optionsState, onSelectState, haptics, null)), null,
                false, N.h_2.b(composer, -2044135426, new X_2(count, indicator, dark, colors, options, selectedIndex,
                onSelect)), composer, 3072);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new D.n_2(modifier, options, selected, onSelect, changed, 3);
        }
    }

    /**
     * Draws painter centered, at alpha 1.0 and with the given contentScale, inside a leaf layout
     * node whose semantics come from D.l_2 built with contentDescription. The semantics lambda is
     * rebuilt only when the description changes.
     */
    public static final void ScanHeaderIndicator(a0.b_2 painter, String contentDescription, R.k_2 modifier,
            R.d_2 alignment, k0.D_2 contentScale, float alpha, X.l_2 colorFilter, F.s_2 composer, int changed) {
        composer.V(1142754848);
        R.d_2 center = R.a_2.k;
        R.i_2 base = R.i_2.b;
        composer.U(-175855396);
        boolean descriptionChanged = composer.g(contentDescription);
        Object cachedSemantics = composer.K();
        if (descriptionChanged || cachedSemantics == F.m_2.a) {
            cachedSemantics = new D.l_2(2, contentDescription);
            composer.g0(cachedSemantics);
        }
        H1.c_2 semantics = (H1.c_2) cachedSemantics;
        composer.t(false);
        R.k_2 paintModifier = androidx.compose.ui.draw.a_2.d(f0.c_2.j(modifier.e(s0.j_2.a(base, false, semantics))),
                painter, center, contentScale, 1.0F, null, 2);
        n.X_2 emptyPolicy = n.X_2.a;
        composer.U(544976794);
        int compositeKey = composer.P_3;
        R.k_2 materialized = K1.a_2.E(composer, paintModifier);
        l0_2 localMap = composer.p();
        m0.j_2.h.getClass();
        m0.n_2 nodeFactory = m0.i_2.b;
        composer.U(1405779621);
        if (!(composer.a instanceof F.e_2)) {
            F.u.G();
            throw null;
        }
        composer.X();
        if (composer.O) {
            composer.o(new n.W_2(nodeFactory, 0));
        } else {
            composer.j0();
        }
        F.u.R(composer, m0.i_2.e, emptyPolicy);
        F.u.R(composer, m0.i_2.d, localMap);
        F.u.R(composer, m0.i_2.c, materialized);
        m0.h_2 setCompositeKey = m0.i_2.f;
        if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
            F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
        }
        composer.t(true);
        composer.t(false);
        composer.t(false);
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new n.Y_2(painter, contentDescription, modifier, center, contentScale, 1.0F, null, changed);
        }
    }

    /**
     * flow becomes a d0_2 state through F.u.N and is handed, with style, modifier and content, to
     * an l.f_2 body drawn through d1.o_2.f. When the masked bits equal 1170 and composer.B() is
     * true, nothing runs except composer.P().
     */
    public static final void BorderedPanel(W1.h_2 flow, R.k_2 modifier, C0.g_2 style, H1.e_2 content, F.s_2 composer,
            int changed) {
        composer.V(2002163445);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(flow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(style) ? 256 : 128;
        }
        if ((((changed & 0x1c00) == 0 ? dirty | (composer.i(content) ? 2048 : 1024) : dirty) & 0x16db) == 1170
                && composer.B()) {
            composer.P();
        } else {
            d0_2 flowState = F.u.N(flow, composer);
            d1.o_2.f(N.h_2.b(composer, -1488997347, new l.f_2(style, modifier, content, flowState, 1)), composer, 6);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new D.n_2(flow, modifier, style, content, changed, 4);
        }
    }

    /**
     * Builds three F.o0 entries from owner, through a1.b_2.a, n0.Q_2.d and n0.Q_2.e. They are
     * passed to F.u.b together with a d1.r_2 body that wraps host and content.
     */
    public static final void ProvideThemeLocals(c1.h_2 owner, O.c_2 host, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(-1579360880);
        F.u.b(new F.o0[]{a1.b_2.a.a(owner), n0.Q_2.d.a(owner), n0.Q_2.e.a(owner)},
                N.h_2.b(composer, -52928304, new d1.r_2(host, content, changed, 0)), composer, 56);
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new N.a_2(owner, host, content, changed, 2);
        }
    }

    /**
     * Two m.c_2 values, sweep and fade, are created once from m.d_2.a(0.0, 0.01). Three consumers
     * share them: the r1.a_2 effect, which also receives progress and is keyed on Unit; a
     * GraphicsLayerLambda on the full-size box; and r1.b_2, which draws with the primary color.
     */
    public static final void ScanProgressIndicator(l1.e_2 progress, F.s_2 composer, int changed) {
        composer.V(2010499532);
        if ((((changed & 0xe) == 0 ? (composer.i(progress) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(778282324);
            Object cachedSweep = composer.K();
            Y_2 empty = F.m_2.a;
            if (cachedSweep == empty) {
                cachedSweep = m.d_2.a(0.0F, 0.01F);
                composer.g0(cachedSweep);
            }
            m.c_2 sweep = (m.c_2) cachedSweep;
            composer.t(false);
            composer.U(778283796);
            Object cachedFade = composer.K();
            if (cachedFade == empty) {
                cachedFade = m.d_2.a(0.0F, 0.01F);
                composer.g0(cachedFade);
            }
            m.c_2 fade = (m.c_2) cachedFade;
            composer.t(false);
            X0_2 colorScheme = F_2.a;
            long primary = ((D_2) composer.m(colorScheme)).a;
            long background = ((D_2) composer.m(colorScheme)).n;
            kotlin.Unit unit = v1.l_2.a;
            F.u.d(composer, new r1.a_2(sweep, fade, progress, null), unit);
            DetectUtilsKt.ConstrainedBox(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(
                    androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0F), new app.detector.GraphicsLayerLambda(fade, 3)), background,
                    X.o_2.a_4), null, false, N.h_2.b(composer, 709909302, new r1.b_2(sweep, primary, fade)), composer,
                    3072);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new app.device.MultiSectionContent(progress, changed, 2);
        }
    }

    /**
     * Draws the avatar: an outer canvas with the pulse drawing, then an inner circle at 72 percent
     * size filled with the D_2 c color, a ring canvas, and an icon at 48 percent. When scanning,
     * pulse runs from 0 to 1 with a 1200 spec and rotation from 0 to 360 with an 1800 spec, both
     * on one m.d_2.k motion. Otherwise both are 0.
     */
    public static final void ScanHeroSectionCheck(ScanType domain, boolean scanning, R.k_2 modifier, F.s_2 composer,
            int changed) {
        composer.V(699488232);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(domain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(scanning) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.U(1300396033);
            float rotation;
            float pulse;
            if (scanning) {
                K_2 motion = m.d_2.k("scan_avatar_motion", composer, 0);
                m.H_2 pulseAnimation = m.d_2.c(motion, 0.0F, 1.0F, m.d_2.j(m.d_2.m(1200, 0, B.a, 2), 2, 4),
                        "scan_avatar_pulse", composer, 29112, 0);
                m.H_2 rotationAnimation = m.d_2.c(motion, 0.0F, 360.0F, m.d_2.j(m.d_2.m(1800, 0, B.b, 2), 1, 4),
                        "scan_avatar_rotation", composer, 29112, 0);
                pulse = ((Number) pulseAnimation.l.getValue()).floatValue();
                rotation = ((Number) rotationAnimation.l.getValue()).floatValue();
            } else {
                pulse = 0.0F;
                rotation = 0.0F;
            }
            composer.t(false);
            X0_2 colorScheme = F_2.a;
            long primary = ((D_2) composer.m(colorScheme)).a;
            long ringColor = ((D_2) composer.m(colorScheme)).f;
            long iconTint = ((D_2) composer.m(colorScheme)).b;
            R.d_2 center = R.a_2.k;
            composer.U(733328855);
            k0.A outerPolicy = q.m_2.c(center, false, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(modifier);
            boolean applierValid = composer.a instanceof F.e_2;
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.u.R(composer, setMeasurePolicy, outerPolicy);
            m0.h_2 setLocalMap = m0.i_2.d;
            F.u.R(composer, setLocalMap, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            R.i_2 base = R.i_2.b;
            R.k_2 fillModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            composer.U(-608567163);
            boolean scanningChanged;
            // scanning counts as a cache key only when its slot bits are exactly 32.
            if ((dirty & 0x70) == 32) {
                scanningChanged = true;
            } else {
                scanningChanged = false;
            }
            // The pulse drawer is rebuilt when scanning counts as a key or when pulse, primary or
            // rotation differ. While scanning, that happens whenever pulse or rotation moves.
            boolean pulseInvalid = scanningChanged | composer.d(pulse) | composer.f(primary) | composer.d(rotation);
            Object cachedPulseDraw = composer.K();
            Y_2 empty = F.m_2.a;
            if (pulseInvalid || cachedPulseDraw == empty) {
                H0_2 pulseDraw = new H0_2(scanning, pulse, primary, rotation);
                composer.g0(pulseDraw);
                cachedPulseDraw = pulseDraw;
            }
            H1.c_2 pulseDrawer = (H1.c_2) cachedPulseDraw;
            composer.t(false);
            DetectUtilsKt.DrawCanvas(fillModifier, pulseDrawer, composer, 6);
            R.k_2 innerModifier = androidx.compose.foundation.a_2.b(f0.c_2.i(
                    androidx.compose.foundation.layout.b_2.d(base, 0.72F), v.e_2.a), ((D_2) composer.m(colorScheme)).c,
                    X.o_2.a_4);
            composer.U(733328855);
            k0.A innerPolicy = q.m_2.c(center, false, composer);
            composer.U(-1323940314);
            int innerKey = composer.P_3;
            l0_2 innerLocalMap = composer.p();
            N.c_2 innerUpdate = N_2.i(innerModifier);
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, innerPolicy);
            F.u.R(composer, setLocalMap, innerLocalMap);
            if (composer.O || !I1.h_2.a(composer.K(), innerKey)) {
                F.c_2.s(innerKey, composer, innerKey, setCompositeKey);
            }
            F.c_2.t(0, innerUpdate, new C0_2(composer), composer, 2058660585);
            R.k_2 ringModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            composer.U(2083058580);
            boolean ringInvalid = composer.d(rotation) | composer.f(primary) | composer.f(ringColor);
            Object cachedRingDraw = composer.K();
            if (ringInvalid || cachedRingDraw == empty) {
                cachedRingDraw = new I0(rotation, primary, ringColor);
                composer.g0(cachedRingDraw);
            }
            H1.c_2 ringDrawer = (H1.c_2) cachedRingDraw;
            composer.t(false);
            DetectUtilsKt.DrawCanvas(ringModifier, ringDrawer, composer, 6);
            // GAME shows the a.a_2.H() icon and every other domain the f0.c_2.v() icon, both
            // tinted with the D_2 b color.
            D.Q_2.a(domain == ScanType.GAME ? a.a_2.H() : f0.c_2.v(), null,
                    androidx.compose.foundation.layout.b_2.d(base, 0.48F), iconTint, composer, 432, 0);
            F.c_2.u(composer, false, true, false, false);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ListLambda(domain, scanning, modifier, changed);
        }
    }

    /**
     * Switches between result and start content through AnimatedContentHost, labelled
     * scan_hero_transition, with TransitionSpecLambda.UPDATE_COUNT as the spec and EMIT_ITEM as
     * the key. ScanContentTransition receives every other argument. Once the body has run, the
     * recompose lambda receives R.i_2.b in place of the modifier argument.
     */
    public static final void ScanHeroSection(ScanResult result, ScanType domain, boolean ultra, boolean extended,
            boolean compact, float progress, long elapsed, boolean showProgress, H1.a_2 onStart,
            H1.a_2 onPackageNameDetectionClick, R.k_2 modifier, F.s_2 composer, int changed, int changed1) {
        I1.h_2.f(onPackageNameDetectionClick, "onPackageNameDetectionClick");
        composer.V(1964477813);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(domain) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(ultra) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(extended) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(compact) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.d(progress) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.f(elapsed) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.h(showProgress) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.i(onStart) ? 67108864 : 33554432;
        }
        R.k_2 resolvedModifier;
        if ((((0x70000000 & changed) == 0 ? dirty | (composer.i(onPackageNameDetectionClick) ? 536870912 : 268435456)
                : dirty) & 0x5b6db6db) == 306783378 && ((changed1 | 6) & 0xb) == 2 && composer.B()) {
            composer.P();
            resolvedModifier = modifier;
        } else {
            R.i_2 base = R.i_2.b;
            // The shown state is the result only when one exists and compact is false. A finished
            // result in compact mode still shows the null branch.
            ScanResult shownResult = result != null && !compact ? result : null;
            AnimatedContentHost(shownResult, androidx.compose.foundation.layout.b_2.e(base, 1.0F), app.detector.TransitionSpecLambda.UPDATE_COUNT, null,
                    "scan_hero_transition", app.detector.TransitionSpecLambda.EMIT_ITEM, N.h_2.b(composer, 769182850, new ScanContentTransition(domain, ultra, extended,
                    compact, progress, elapsed, showProgress, onStart, onPackageNameDetectionClick)), composer, 1794440, 8);
            resolvedModifier = base;
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScanPageContent(result, domain, ultra, extended, compact, progress, elapsed, showProgress, onStart,
                    onPackageNameDetectionClick, resolvedModifier, changed, changed1);
        }
    }

    /**
     * Avatar card for the start screen. It caches the presentation model, animates the avatar
     * size, and shows either the start content or the progress content, depending on compact.
     */
    public static final void ScanAvatarSection(ScanType domain, boolean ultra, boolean extended, boolean compact,
            float progress, long elapsed, boolean showProgress, H1.a_2 onStart, R.k_2 modifier, F.s_2 composer,
            int changed) {
        I1.h_2.f(domain, "domain");
        I1.h_2.f(onStart, "onStart");
        composer.V(2146839490);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(domain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(ultra) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(extended) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(compact) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.d(progress) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.f(elapsed) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.h(showProgress) ? 1048576 : 524288;
        }
        int dirty2 = ((0x1c00000 & changed) == 0 ? dirty | (composer.i(onStart) ? 8388608 : 4194304) : dirty) | 0x6000000;
        R.k_2 resolvedModifier;
        if ((0xb6db6db & dirty2) == 38347922 && composer.B()) {
            composer.P();
            resolvedModifier = modifier;
        } else {
            R.i_2 base = R.i_2.b;
            composer.U(1268604303);
            int domainBits = dirty2 & 0xe;
            // The model is rebuilt only when domain, ultra or extended count as keys, that is,
            // when their slots read 4, 32 or 256.
            int modelInvalid = (domainBits == 4 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0x380) == 256 ? 1 : 0);
            Object cachedModel = composer.K();
            if (modelInvalid != 0 || cachedModel == F.m_2.a) {
                cachedModel = buildStatusModel(domain, ultra, extended);
                composer.g0(cachedModel);
            }
            ScanPresentation model = (ScanPresentation) cachedModel;
            composer.t(false);
            // The avatar size animates between 118 and 88 as compact toggles, with a 420 spec
            // under the label scan_avatar_size.
            float avatarSize = compact ? 88 : 118;
            i0_2 sizeSpec = m.d_2.m(420, 0, B.a, 2);
            S_2 defaultSpring = m.g_2.a_4;
            composer.U(-1407150062);
            W0_2 animatedSize = m.g_2.b(new G0.e_2(avatarSize), m.k0_2.c, sizeSpec, null, "scan_avatar_size", null,
                    composer, 24576, 8);
            composer.t(false);
            v.d_2 cardShape = v.e_2.a(25);
            composer.U(1268615763);
            X.y_2 backgroundBrush;
            // In ultra mode the brush runs from the primary color scaled by 0.06 to transparent.
            // Otherwise both stops are transparent.
            if (ultra) {
                X.s_2[] gradientColors = new X.s_2[2];
                long tinted = X.s_2.b(0.06F, ((D_2) composer.m(F_2.a)).a);
                gradientColors[0] = new X.s_2(tinted);
                long transparent = X.s_2.f;
                gradientColors[1] = new X.s_2(transparent);
                List colorList = m_2.Y(gradientColors);
                long startOffset = W.c_2.b;
                long endOffset = W.c_2.c;
                backgroundBrush = new X.y_2(colorList, null, startOffset, endOffset, 0);
            } else {
                X.s_2[] gradientColors = new X.s_2[2];
                long transparent = X.s_2.f;
                gradientColors[0] = new X.s_2(transparent);
                gradientColors[1] = new X.s_2(transparent);
                List colorList = m_2.Y(gradientColors);
                long startOffset = W.c_2.b;
                long endOffset = W.c_2.c;
                backgroundBrush = new X.y_2(colorList, null, startOffset, endOffset, 0);
            }
            composer.t(false);
            // Card modifiers are applied in this order: glassSurface with defaults 62, the brush,
            // androidx.compose.animation.b_2.a with a 0.9 and 300 spec, then padding 18 with 20 or
            // 26 depending on compact.
            R.k_2 cardModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.a_2.a(glassSurface(
                    androidx.compose.foundation.layout.b_2.e(base, 1.0F), cardShape, null, false, false, false, 62),
                    backgroundBrush), m.d_2.l(0.9F, 300.0F, null, 4));
            float horizontalPadding = 18;
            R.k_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(cardModifier, horizontalPadding,
                    compact ? 20 : 26);
            R.b_2 centerHorizontally = R.a_2.r;
            composer.U(-483455358);
            k0.A columnPolicy = q.s_2.a(q.i_2.c, centerHorizontally, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(paddedModifier);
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
            F.u.R(composer, m0.i_2.e, columnPolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            R.k_2 avatarModifier = androidx.compose.foundation.layout.b_2.n(base, ((G0.e_2) animatedSize.getValue()).a);
            int compactBits = dirty2 >> 6 & 0x70;
            // The hero check's scanning argument is compact, so pulse and rotation run while the
            // section is compact. compactBits moves compact's slot from 0x1c00 down to 0x70, where
            // ScanHeroSectionCheck expects scanning.
            ScanHeroSectionCheck(domain, compact, avatarModifier, composer, domainBits | compactBits);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, compact ? 14 : horizontalPadding));
            String title = model.title;
            X0_2 colorScheme = F_2.a;
            long titleColor = ((D_2) composer.m(colorScheme)).q;
            // The title size is 24 when compact and 28 otherwise; the line height is 33 in both
            // cases.
            long titleSize = a.a_2.G(compact ? 24 : 28);
            long lineHeight = a.a_2.G(33);
            m0_2.b(title, null, titleColor, titleSize, null, z0.k_2.p, null, 0L, null, new F0.g_2(3), lineHeight, 0,
                    false, 0, 0, null, null, composer, 196608, 6, 129490);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, 6));
            long subtitleColor = ((D_2) composer.m(colorScheme)).s;
            u0.v_2 subtitleStyle = ((n0_2) composer.m(D.o0.a)).j;
            F0.g_2 centerAlign = new F0.g_2(3);
            m0_2.b(model.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65018);
            // The start content enters with a 280 fade and leaves with a 160 fade when compact
            // turns false. The progress content enters with a 300 fade when compact turns true.
            // Both pair the fade with a centerVertically part.
            l.G_2 fadeIn = l.B.b(m.d_2.m(280, 0, null, 6), 2);
            R.c_2 centerVertically = R.a_2.n;
            l.G_2 enter = fadeIn.a(l.B.a(null, centerVertically, 13));
            l.H_2 exit = l.B.c(m.d_2.m(160, 0, null, 6), 2).a(l.B.f(null, centerVertically, 13));
            N.c_2 startContent = N.h_2.b(composer, 478539700, new D0.b_2(model, 3, onStart));
            resolvedModifier = base;
            androidx.compose.animation.a_2.c(!compact, null, enter, exit, null, startContent, composer, 1600518);
            androidx.compose.animation.a_2.c(compact, null, l.B.b(m.d_2.m(300, 0, null, 6), 2).a(l.B.a(null,
                    centerVertically, 13)), l.B.c(m.d_2.m(160, 0, null, 6), 2), null,
                    N.h_2.b(composer, 252807069, new ScanVisibilityContent(showProgress, model, domain, progress, ultra, elapsed)),
                    composer, 0x186c06 | compactBits);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScanStatusContent(domain, ultra, extended, compact, progress, elapsed, showProgress, onStart,
                    resolvedModifier, changed);
        }
    }

    /**
     * Header row: the page title and subtitle on the left, then an optional back button and the
     * ultra toggle, followed by the ultra explainer underneath.
     */
    public static final void ScanStatusSection(ScanType domain, boolean ultra, boolean extended, boolean compact,
            boolean showBackButton, H1.c_2 onUltraClick, H1.a_2 onBack, F.s_2 composer, int changed) {
        I1.h_2.f(onUltraClick, "onUltraClick");
        composer.V(1218965215);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(domain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(ultra) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(extended) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(compact) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(showBackButton) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.i(onUltraClick) ? 131072 : 65536;
        }
        int dirty2 = (0x380000 & changed) == 0 ? dirty | (composer.i(onBack) ? 1048576 : 524288) : dirty;
        if ((0x2db6db & dirty2) == 599186 && composer.B()) {
            composer.P();
        } else {
            composer.U(45936030);
            // The model is cached on the same three key slots as in ScanAvatarSection.
            int modelInvalid = ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0)
                    | ((dirty2 & 0x380) == 256 ? 1 : 0);
            Object cachedModel = composer.K();
            if (modelInvalid != 0 || cachedModel == F.m_2.a) {
                cachedModel = buildStatusModel(domain, ultra, extended);
                composer.g0(cachedModel);
            }
            ScanPresentation model = (ScanPresentation) cachedModel;
            composer.t(false);
            R.i_2 base = R.i_2.b;
            R.k_2 columnModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.e(base,
                    1.0F), 4, 0.0F, 2);
            composer.U(-483455358);
            q.b_2 topArrangement = q.i_2.c;
            R.b_2 startAlignment = R.a_2.q;
            k0.A columnPolicy = q.s_2.a(topArrangement, startAlignment, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(columnModifier);
            boolean applierValid = composer.a instanceof F.e_2;
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.u.R(composer, setMeasurePolicy, columnPolicy);
            m0.h_2 setLocalMap = m0.i_2.d;
            F.u.R(composer, setLocalMap, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            R.k_2 rowModifier = androidx.compose.foundation.layout.b_2.e(base, 1.0F);
            q.c_2 spaceBetween = q.i_2.e;
            R.c_2 centerVertically = R.a_2.o;
            composer.U(693286680);
            k0.A rowPolicy = q.N_2.a(spaceBetween, centerVertically, composer);
            composer.U(-1323940314);
            int rowKey = composer.P_3;
            l0_2 rowLocalMap = composer.p();
            N.c_2 rowUpdate = N_2.i(rowModifier);
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, rowPolicy);
            F.u.R(composer, setLocalMap, rowLocalMap);
            if (composer.O || !I1.h_2.a(composer.K(), rowKey)) {
                F.c_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            F.c_2.t(0, rowUpdate, new C0_2(composer), composer, 2058660585);
            R.k_2 weightModifier = layout2.O_2.a(layout2.O_2.a, 1.0F);
            composer.U(-483455358);
            k0.A textColumnPolicy = q.s_2.a(topArrangement, startAlignment, composer);
            composer.U(-1323940314);
            int textColumnKey = composer.P_3;
            l0_2 textColumnLocalMap = composer.p();
            N.c_2 textColumnUpdate = N_2.i(weightModifier);
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, textColumnPolicy);
            F.u.R(composer, setLocalMap, textColumnLocalMap);
            if (composer.O || !I1.h_2.a(composer.K(), textColumnKey)) {
                F.c_2.s(textColumnKey, composer, textColumnKey, setCompositeKey);
            }
            F.c_2.t(0, textColumnUpdate, new C0_2(composer), composer, 2058660585);
            // Shows model.pageTitle in style d, then model.pageSubtitle at size 14. The subtitle
            // uses the primary color and weight o when ultra, and the s color with weight m
            // otherwise.
            String label = model.pageTitle;
            u0.v_2 labelStyle = ((n0_2) composer.m(D.o0.a)).d;
            X0_2 colorScheme = F_2.a;
            m0_2.b(label, null, ((D_2) composer.m(colorScheme)).o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelStyle, composer, 0, 0, 65530);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, 2));
            long headlineColor;
            if (ultra) {
                composer.U(2118314125);
                headlineColor = ((D_2) composer.m(colorScheme)).a;
            } else {
                composer.U(2118315382);
                headlineColor = ((D_2) composer.m(colorScheme)).s;
            }
            composer.t(false);
            long headlineSize = a.a_2.G(14);
            z0.k_2 headlineWeight = ultra ? z0.k_2.o : z0.k_2.m;
            m0_2.b(model.pageSubtitle, null, headlineColor, headlineSize, null, headlineWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131026);
            F.c_2.u(composer, false, true, false, false);
            composer.U(486131302);
            // The back button, size 40 and followed by an 8 spacer, appears only when
            // showBackButton is true and compact is false.
            if (showBackButton && !compact) {
                D.H_2.c(onBack, androidx.compose.foundation.layout.b_2.n(base, 40), false, null, null, null, app.detector.CheckScreenContent.RETRY_BUTTON,
                        composer, dirty2 >> 18 & 0xe | 0x180030);
                SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(base, 8));
            }
            composer.t(false);
            // The toggle receives ultra, !compact and onUltraClick. ultra's bits move from 0x70 to
            // 0xe, and onUltraClick's from 0x70000 to 0x380.
            ScanParts.ultraToggle(ultra, !compact, onUltraClick, composer, 0xe & dirty2 >> 3 | dirty2 >> 9 & 0x380);
            F.c_2.u(composer, false, true, false, false);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, 8));
            ScanParts.ultraExplainer(null, composer, 0);
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScanActionContent(domain, ultra, extended, compact, showBackButton, onUltraClick, onBack, changed);
        }
    }

    /**
     * Emits one leaf node with the q.l_2.c policy and the materialized modifier. Callers pass
     * sized modifiers such as heights of 2, 6 and 8.
     */
    public static final void SpacerBox(F.s_2 composer, R.k_2 modifier) {
        composer.U(-72882467);
        q.l_2 spacerPolicy = q.l_2.c;
        composer.U(544976794);
        int compositeKey = composer.P_3;
        R.k_2 materialized = K1.a_2.E(composer, modifier);
        l0_2 localMap = composer.p();
        m0.j_2.h.getClass();
        m0.n_2 nodeFactory = m0.i_2.b;
        composer.U(1405779621);
        if (!(composer.a instanceof F.e_2)) {
            F.u.G();
            throw null;
        }
        composer.X();
        if (composer.O) {
            composer.o(new n.W_2(nodeFactory, 2));
        } else {
            composer.j0();
        }
        F.u.R(composer, m0.i_2.e, spacerPolicy);
        F.u.R(composer, m0.i_2.d, localMap);
        F.u.R(composer, m0.i_2.c, materialized);
        m0.h_2 setCompositeKey = m0.i_2.f;
        if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
            F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
        }
        F.c_2.u(composer, true, false, false, false);
    }

    /** Packs a non-negative text range into one long: start in the high 32 bits, end in the low 32 bits. */
    public static final long packRange(int start, int end) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        if (end < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + end + "]";
            throw new IllegalArgumentException(message.toString());
        }
        int companion = u0.u.c;
        // end is masked to its low 32 bits, and start is shifted into the high half. For example,
        // start 3 and end 5 give 0x0000000300000005.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * A centered box with one text at size 13, weight p when bold and k otherwise. The text, color
     * and modifier change bits are forwarded from the dirty mask.
     */
    public static final void TitleText(String text, long color, boolean bold, R.k_2 modifier, F.s_2 composer,
            int changed) {
        composer.V(349356377);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(bold) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            R.d_2 center = R.a_2.k;
            composer.U(733328855);
            k0.A boxPolicy = q.m_2.c(center, false, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(modifier);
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
            F.u.R(composer, m0.i_2.e, boxPolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            m0_2.b(text, null, color, a.a_2.G(13), null, bold ? z0.k_2.p : z0.k_2.k, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, null, composer, dirty & 0xe | 0xc00 | dirty << 3 & 0x380, 3120, 120786);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new app.detect3.ProbeContinuation(text, color, bold, modifier, changed);
        }
    }

    /**
     * Looks up a d1.a_2 view model for the current owner, throwing IllegalStateException when none
     * is provided. It stores host in the view model's d field through a WeakReference, so the view
     * model does not keep host reachable. It then calls host.b with the view model's c value and
     * content.
     */
    public static final void BindWeakViewModel(O.c_2 host, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(1211832233);
        composer.U(1729797275);
        W_2 owner = a1.b_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        Z0.b_2 extras = owner instanceof androidx.lifecycle.j_2
                ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : Z0.a_2.b;
        composer.U(-1566358618);
        P_2 created = l1_2.s(owner, I1.s_2.a(d1.a_2.class), null, null, extras);
        composer.t(false);
        composer.t(false);
        d1.a_2 hostViewModel = (d1.a_2) created;
        hostViewModel.d = new WeakReference<>(host);
        host.b(hostViewModel.c, content, composer, changed & 0x70 | 0x208);
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new d1.r_2(host, content, changed, 1);
        }
    }

    /**
     * A column inside a glass surface shaped by v.e_2.a(17), with defaults 60, which keeps the
     * INSET level while forcing border and sheen. It shows the icon at size 21 in the primary
     * color, a 6 spacer, and the label at size 11.
     */
    public static final void StatusBanner(b0.f_2 icon, String label, R.k_2 modifier, F.s_2 composer, int changed) {
        composer.V(-355511849);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer.g(modifier) ? 256 : 128) : dirty;
        if ((dirty2 & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            R.k_2 surfaceModifier = glassSurface(modifier, v.e_2.a(17), CardStyle.INSET, false, false, false, 60);
            float spacing = 6;
            R.k_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(surfaceModifier, spacing, 12);
            R.b_2 centerHorizontally = R.a_2.r;
            composer.U(-483455358);
            k0.A columnPolicy = q.s_2.a(q.i_2.c, centerHorizontally, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(paddedModifier);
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
            F.u.R(composer, m0.i_2.e, columnPolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            X0_2 colorScheme = F_2.a;
            long primary = ((D_2) composer.m(colorScheme)).a;
            R.i_2 base = R.i_2.b;
            D.Q_2.a(icon, null, androidx.compose.foundation.layout.b_2.n(base, 21), primary, composer,
                    dirty2 & 0xe | 0x1b0, 0);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, spacing));
            m0_2.b(label, null, ((D_2) composer.m(colorScheme)).q, a.a_2.G(11), null, z0.k_2.o, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty2 >> 3 & 0xe | 0x30c00, 0, 131026);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new N.a_2(icon, label, modifier, changed, 6);
        }
    }

    /**
     * Full-width button, 56 high and shaped by v.e_2.a(18), filled with the primary color. Clicks
     * go through ClickCallbackLambda with the haptics object.
     */
    public static final void ScanActionButton(String label, H1.a_2 onClick, F.s_2 composer, int changed) {
        composer.V(285794408);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.U(-586462552);
            Object cachedSource = composer.K();
            if (cachedSource == F.m_2.a) {
                cachedSource = new p.l_2();
                composer.g0(cachedSource);
            }
            p.l_2 interactionSource = (p.l_2) cachedSource;
            composer.t(false);
            W0_2 pressed = rememberPressed(interactionSource, composer, 6);
            d0.a_2 haptics = (d0.a_2) composer.m(f0_2.i);
            // The scale target is 0.965 while pressed and 1.0 otherwise, animated with
            // m.d_2.l(0.76, 520) under the label scan_button_press.
            W0_2 pressScale = m.g_2.a(((Boolean) pressed.getValue()).booleanValue() ? 0.965F : 1.0F,
                    m.d_2.l(0.76F, 520.0F, null, 4), "scan_button_press", composer, 3120);
            R.i_2 base = R.i_2.b;
            R.k_2 scaledModifier = f0.c_2.i(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.b_2.e(base, 1.0F), 56), ((Number) pressScale.getValue()).floatValue(),
                    ((Number) pressScale.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131068), v.e_2.a(18));
            X0_2 colorScheme = F_2.a;
            R.k_2 clickableModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(scaledModifier,
                    ((D_2) composer.m(colorScheme)).a, X.o_2.a_4), interactionSource, null, false, null,
                    new ClickCallbackLambda(haptics, onClick, 1), 28);
            R.d_2 center = R.a_2.k;
            composer.U(733328855);
            k0.A boxPolicy = q.m_2.c(center, false, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableUpdate = N_2.i(clickableModifier);
            boolean applierValid = composer.a instanceof F.e_2;
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.u.R(composer, setMeasurePolicy, boxPolicy);
            m0.h_2 setLocalMap = m0.i_2.d;
            F.u.R(composer, setLocalMap, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableUpdate, new C0_2(composer), composer, 2058660585);
            R.c_2 centerVertically = R.a_2.o;
            composer.U(693286680);
            k0.A rowPolicy = q.N_2.a(q.i_2.a, centerVertically, composer);
            composer.U(-1323940314);
            int rowKey = composer.P_3;
            l0_2 rowLocalMap = composer.p();
            N.c_2 rowUpdate = N_2.i(base);
            if (!applierValid) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, rowPolicy);
            F.u.R(composer, setLocalMap, rowLocalMap);
            if (composer.O || !I1.h_2.a(composer.K(), rowKey)) {
                F.c_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            F.c_2.t(0, rowUpdate, new C0_2(composer), composer, 2058660585);
            // The play icon is built once and stored in the static f0.c_2.e, so every later button
            // reuses it.
            b0.f_2 playIcon = f0.c_2.e;
            if (playIcon == null) {
                b0.e_2 builder = new b0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = G_2.a;
                J_2 fill = new J_2(X.s_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new b0.n_2(8.0F, 5.0F));
                pathNodes.add(new b0.z(14.0F));
                pathNodes.add(new b0.u(11.0F, -7.0F));
                pathNodes.add(b0.j_2.c);
                b0.e_2.a(builder, pathNodes, 0, fill);
                playIcon = builder.b();
                f0.c_2.e = playIcon;
            }
            long onPrimary = ((D_2) composer.m(colorScheme)).b;
            D.Q_2.a(playIcon, null, androidx.compose.foundation.layout.b_2.n(base, 23), onPrimary, composer, 432, 0);
            SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(base, 7));
            // The label is drawn at size 15 in the D_2 b color, the same color as the icon tint.
            m0_2.b(label, null, ((D_2) composer.m(colorScheme)).b, a.a_2.G(15), null, z0.k_2.p, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            F.c_2.u(composer, false, true, false, false);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScanTextButtonContent(label, onClick, changed, 0);
        }
    }

    /**
     * Calls b() on the backing object. It returns the shared x1.f_2.b when backing.q is 0 or less,
     * and the builder itself otherwise.
     */
    public static x1.f_2 finishBuild(x1.f_2 builder) {
        x1.d_2 backing = builder.a;
        backing.b();
        return backing.q <= 0 ? x1.f_2.b : builder;
    }

    /**
     * Bounds are checked before order. For example, (2, 5, 4) throws IndexOutOfBoundsException,
     * (3, 2, 4) throws IllegalArgumentException, and (4, 4, 4) passes as an empty range.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(m0.B.d(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Returns a Boolean state created once as false. A p.p_2 effect keyed on interactionSource
     * receives that state through F.u.d, and ScanActionButton reads it to choose its scale.
     */
    public static final d0_2 rememberPressed(p.l_2 interactionSource, F.s_2 composer, int changed) {
        composer.U(-1692965168);
        composer.U(-492369756);
        Object cachedState = composer.K();
        Y_2 empty = F.m_2.a;
        if (cachedState == empty) {
            cachedState = F.u.K(Boolean.FALSE, Y_2.m);
            composer.g0(cachedState);
        }
        composer.t(false);
        d0_2 pressedState = (d0_2) cachedState;
        composer.U(727844388);
        boolean effectInvalid = composer.g(interactionSource) | composer.g(pressedState);
        Object cachedEffect = composer.K();
        if (effectInvalid || cachedEffect == empty) {
            cachedEffect = new p.p_2(interactionSource, pressedState, null);
            composer.g0(cachedEffect);
        }
        H1.e_2 collectEffect = (H1.e_2) cachedEffect;
        composer.t(false);
        F.u.d(composer, collectEffect, interactionSource);
        composer.t(false);
        return pressedState;
    }

    /** Matches regions of two complete reports and lists the matched regions whose hashes differ. */
    public static final app.detect2.ArtRuntimeComparison diffReports(NativeRuntimeReport first, NativeRuntimeReport second) {
        // Any failed precondition returns an empty comparison. Both reports must be complete, have
        // the same source flag true, hold regions on both sides, not be truncated, and have each
        // report's expected and scanned byte counts equal.
        if (first.complete && second.complete) {
            Object firstSource = first.sources.get("");
            Boolean yes = Boolean.TRUE;
            if (I1.h_2.a(firstSource, yes) && I1.h_2.a(second.sources.get(""), yes)) {
                List firstRegions = first.artChunks;
                if (!firstRegions.isEmpty()) {
                    List secondRegions = second.artChunks;
                    if (!secondRegions.isEmpty()) {
                        if (!first.truncated && !second.truncated && first.artExpectedBytes == first.artScannedBytes && second.artExpectedBytes == second.artScannedBytes) {
                            // The map is sized from the second list through y_2.Q, with a floor of
                            // 16.
                            int expected = y_2.Q(n_2.e0(secondRegions));
                            int capacity = expected < 16 ? 16 : expected;
                            LinkedHashMap secondByKey = new LinkedHashMap<>(capacity);
                            Iterator iterator = secondRegions.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                app.detect2.ArtCodeChunk region = (app.detect2.ArtCodeChunk) item;
                                // Regions are keyed by (imageId, offset, length). If the second
                                // report holds two regions with the same key, the later one wins.
                                secondByKey.put(new v1.i_2(region.imageId, region.offset, region.length), item);
                            }
                            ArrayList pairs = new ArrayList<>();
                            for (app.detect2.ArtCodeChunk region : (List<app.detect2.ArtCodeChunk>) firstRegions) {
                                app.detect2.ArtCodeChunk match = (app.detect2.ArtCodeChunk) secondByKey.get(new v1.i_2(region.imageId, region.offset, region.length));
                                v1.d_2 pair;
                                if (match != null) {
                                    pair = new v1.d_2(region, match);
                                } else {
                                    pair = null;
                                }
                                if (pair != null) {
                                    pairs.add(pair);
                                }
                            }
                            // At least 80% (rounded up) of each side must be matched.
                            int firstThreshold = (firstRegions.size() * 4 + 4) / 5;
                            // Worked example: 10 regions in the first report and 12 in the second
                            // give thresholds (40 + 4) / 5 = 8 and (48 + 4) / 5 = 10, so at least
                            // 10 pairs are needed. Seven regions would give (28 + 4) / 5 = 6.
                            int secondThreshold = (secondRegions.size() * 4 + 4) / 5;
                            if (pairs.size() >= firstThreshold && pairs.size() >= secondThreshold) {
                                int matchedCount = pairs.size();
                                ArrayList changedPairs = new ArrayList<>();
                                for (Object item : pairs) {
                                    v1.d_2 pair = (v1.d_2) item;
                                    app.detect2.ArtCodeChunk left = (app.detect2.ArtCodeChunk) pair.a;
                                    app.detect2.ArtCodeChunk right = (app.detect2.ArtCodeChunk) pair.b;
                                    // Only the memory hashes are compared; disk hashes and match
                                    // flags play no part. The returned list holds the first
                                    // report's regions.
                                    if (!I1.h_2.a(left.memoryHash, right.memoryHash)) {
                                        changedPairs.add(item);
                                    }
                                }
                                ArrayList changedRegions = new ArrayList<>(n_2.e0(changedPairs));
                                for (v1.d_2 pair : (ArrayList<v1.d_2>) changedPairs) {
                                    changedRegions.add((app.detect2.ArtCodeChunk) pair.a);
                                }
                                // The matched count is the number of pairs, whether their hashes
                                // changed or not.
                                return new app.detect2.ArtRuntimeComparison(true, matchedCount, changedRegions);
                            }
                            return new app.detect2.ArtRuntimeComparison();
                        }
                        return new app.detect2.ArtRuntimeComparison();
                    }
                }
            }
        }
        return new app.detect2.ArtRuntimeComparison();
    }

    /**
     * Produces the v1.e_2 value that throwOnFailure rethrows and that createRuntimeEffect treats
     * as a failed creation.
     */
    public static final v1.e_2 wrapException(Throwable exception) {
        I1.h_2.f(exception, "exception");
        return new v1.e_2(exception);
    }

    /**
     * Configuration.fontWeightAdjustment exists from API 31, so older devices pass 0 to z0.a_2.
     * That adjustment and a C0.l_2 loader for the context form the resolver.
     */
    public static final z0.e_2 createFontResolver(Context context) {
        C0.l_2 fontLoader = new C0.l_2(context);
        int weightAdjustment = Build.VERSION.SDK_INT >= 31
                ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        z0.a_2 adjustment = new z0.a_2(weightAdjustment);
        return new z0.e_2(fontLoader, adjustment);
    }

    /**
     * Generic rethrow: T is inferred as an unchecked type at the call site, so any Throwable,
     * checked or not, is thrown unchanged without a throws clause. The method never returns;
     * callers write throw rethrow(...) only so the statement ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
