// Stand-in for R8's outlined helpers merged into one class in package F (composer call runs,
// string building, hash steps), plus calling a lambda whatever function interface it has.
package F;

import java.util.List;
import java.util.Map;

public class c_2 {
    protected c_2() {
    }

    // ---- calling lambdas (app lambdas implement H1.*, others kotlin.jvm.functions.*) ----

    public static Object invoke0(Object fn) {
        if (fn instanceof H1.a_2) {
            return ((H1.a_2) fn).d();
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) fn).invoke();
        }
        if (fn instanceof Runnable) {
            ((Runnable) fn).run();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("not a Function0: " + fn);
    }

    public static Object invoke1(Object fn, Object a) {
        if (fn instanceof H1.c_2) {
            return ((H1.c_2) fn).m(a);
        }
        return ((kotlin.jvm.functions.Function1) fn).invoke(a);
    }

    public static Object invoke2(Object fn, Object a, Object b) {
        if (fn instanceof H1.e_2) {
            return ((H1.e_2) fn).i(a, b);
        }
        return ((kotlin.jvm.functions.Function2) fn).invoke(a, b);
    }

    public static Object invoke3(Object fn, Object a, Object b, Object c) {
        if (fn instanceof H1.f_2) {
            return ((H1.f_2) fn).h(a, b, c);
        }
        return ((kotlin.jvm.functions.Function3) fn).invoke(a, b, c);
    }

    public static Object invoke4(Object fn, Object a, Object b, Object c, Object d) {
        if (fn instanceof H1.g_2) {
            return ((H1.g_2) fn).e(a, b, c, d);
        }
        return ((kotlin.jvm.functions.Function4) fn).invoke(a, b, c, d);
    }

    /** Runs a composable lambda of (composer, changed). */
    public static void invokeComposable(Object content, s_2 composer, int changed) {
        invoke2(content, composer, changed);
    }

    // ---- composer call runs ----

    /** Stores the compound key hash in its slot and sets it on the node. */
    public static void s(int remembered, s_2 composer, int value, Object setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }

    /** Runs a layout's materializer on its node, then opens the content group. */
    public static void t(int changed, Object materializer, C0_2 updater, s_2 composer, int key) {
        renderContent(changed, materializer, updater, composer, key);
    }

    /** Four group ends in a row (content, node, and the layout's groups). */
    public static void u(s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.t(a);
        composer.t(b);
        composer.t(c);
        composer.t(d);
    }

    // ---- arithmetic, hashes and strings ----

    public static float a(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int e(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static String f(int value, String prefix) {
        return prefix + value;
    }

    public static String g(String a, int b, String c) {
        return a + b + c;
    }

    public static String h(String a, Object b, String c) {
        return a + b + c;
    }

    public static String k(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String m(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String n(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder p(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static Map q(String key, String value) {
        return java.util.Collections.singletonMap(key, value);
    }

    public static void x(String prefix, String value, List list) {
        list.add(prefix + value);
    }

    public static String z(String value, String name, String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return result;
    }

    // ---- the same composer call runs under readable names ----

    public static void updateKeyHash(int remembered, s_2 composer, int value, Object setter) {
        s(remembered, composer, value, setter);
    }

    public static void applyKeyHash(int remembered, s_2 composer, int value, Object setter) {
        s(remembered, composer, value, setter);
    }

    public static void endGroups(s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        u(composer, a, b, c, d);
    }

    public static void closeNode(s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        u(composer, a, b, c, d);
    }

    /** Runs a materializer (a composable lambda of (updater, composer, changed)), opens the content group. */
    public static void renderContent(int changed, Object materializer, C0_2 updater, s_2 composer, int key) {
        invoke3(materializer, updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void materialize(int changed, Object materializer, C0_2 updater, s_2 composer, int key) {
        renderContent(changed, materializer, updater, composer, key);
    }
}
