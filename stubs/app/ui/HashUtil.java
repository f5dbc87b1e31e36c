// Stand-in for R8's outlined helpers that the build merged into one class (hash steps of
// Kotlin data classes, string building, composer calls). Called members only.
package app.ui;

import java.util.List;

public final class HashUtil {
    private HashUtil() {
    }

    public static int mixList(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    // Composer call runs (crt): the same as F.c_2's s (key hash), t (materializer + content group)
    // and u (four group ends).
    public static void applyKeyHash(int remembered, F.s_2 composer, int value, Object setter) {
        F.c_2.s(remembered, composer, value, setter);
    }

    public static void setHash(int remembered, F.s_2 composer, int value, Object setter) {
        F.c_2.s(remembered, composer, value, setter);
    }

    public static void maybeUpdateHash(int remembered, F.s_2 composer, int value, Object setter) {
        F.c_2.s(remembered, composer, value, setter);
    }

    public static void updateKeyHash(int remembered, F.s_2 composer, int value, Object setter) {
        F.c_2.s(remembered, composer, value, setter);
    }

    public static void beginContent(int changed, Object materializer, F.C0_2 updater, F.s_2 composer, int key) {
        F.c_2.t(changed, materializer, updater, composer, key);
    }

    public static void updateNode(int changed, Object materializer, F.C0_2 updater, F.s_2 composer, int key) {
        F.c_2.t(changed, materializer, updater, composer, key);
    }

    public static void callComposable(int changed, Object materializer, F.C0_2 updater, F.s_2 composer, int key) {
        F.c_2.t(changed, materializer, updater, composer, key);
    }

    public static void invokeContent(int changed, Object materializer, F.C0_2 updater, F.s_2 composer, int key) {
        F.c_2.t(changed, materializer, updater, composer, key);
    }

    public static void startContent(int changed, Object materializer, F.C0_2 updater, F.s_2 composer, int key) {
        F.c_2.t(changed, materializer, updater, composer, key);
    }

    public static void endContent(F.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        F.c_2.u(composer, a, b, c, d);
    }

    public static void endNodeGroups(F.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        F.c_2.u(composer, a, b, c, d);
    }

    public static void endBoxLayout(F.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        F.c_2.u(composer, a, b, c, d);
    }

    public static void endContainer(F.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        F.c_2.u(composer, a, b, c, d);
    }

    public static void endGroups(F.s_2 composer, boolean a, boolean b, boolean c, boolean d) {
        F.c_2.u(composer, a, b, c, d);
    }
}
