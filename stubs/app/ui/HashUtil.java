// Stand-in for R8's outlined helpers that the build merged into one class (hash steps of
// Kotlin data classes, string building, composer calls). Called members only.
package app.ui;

import java.util.List;

public final class HashUtil {
    private HashUtil() {
    }

    // String building (own-a): prefix + value + suffix.
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatNumber(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String finishBuilder(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void appendParts(StringBuilder sb, Object value, String middle, String text, String suffix) {
        sb.append(value).append(middle).append(text).append(suffix);
    }

    public static String labelNumber(int value, String label) {
        return label + value;
    }

    public static int mixList(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    // Outlined steps added by kcoll. List adds: list.add(prefix + value [+ suffix]).
    public static void addConcat(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addFinding(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addJoined(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addLabel(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addLine(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addNote(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addPrefixed(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void appendEntry(String prefix, Object value, List list) { list.add(prefix + value); }
    public static void addConcat(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }
    public static void addEntry(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }
    public static void addFinding(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }
    public static void addJoined(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }
    public static void addSurrounded(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }
    public static void addTruncated(String prefix, Object value, String suffix, List list) { list.add(prefix + value + suffix); }

    // toString tails of data classes: sb.append(value).append(suffix).toString().
    public static String appendAndBuild(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndFinish(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendBooleanTail(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendFlagAndClose(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String closeWithBoolean(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String closeWithFlag(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithBoolean(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendAndClose(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendClosing(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendString(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendTail(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendTextAndClose(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendToString(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendWith(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendWithSuffix(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String closeWithText(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithString(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendField(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendInt(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String closeWithInt(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String finishWithInt(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendEnd(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
    public static StringBuilder appendFields(StringBuilder sb, int value, String label, String text, String label2) { return sb.append(value).append(label).append(text).append(label2); }

    // Parameter check then trim: Intrinsics.checkNotNullParameter(value, name); trim(text).
    public static String checkedArgument(String value, String name, String text) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); return kotlin.text.StringsKt.trim((CharSequence) text).toString(); }
    public static String checkedTrim(String value, String name, String text) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); return kotlin.text.StringsKt.trim((CharSequence) text).toString(); }
    public static String requireValue(String value, String name, String text) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); return kotlin.text.StringsKt.trim((CharSequence) text).toString(); }
    public static String sanitize(String value, String name, String text) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); return kotlin.text.StringsKt.trim((CharSequence) text).toString(); }

    // Data-class hash steps: (acc + hash(value)) * multiplier.
    public static int combine(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int combineBool(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int combineHash(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int hashBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int hashWithBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int mixBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int combineBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int hashWithFlag(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }
    public static int combine(List value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
    public static int combineList(List value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
    public static int hashList(List value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
    public static int mixHash(List value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
    public static int mixListHash(List value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
    public static int combineLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
    public static int hashWithLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
    public static int mixLong(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }
    public static int mixLongHash(long value, int acc, int multiplier) { return (acc + Long.hashCode(value)) * multiplier; }

    // String pieces.
    public static String concat3(String prefix, String value, String suffix) { return prefix + value + suffix; }
    public static String concatOrNull(String prefix, String value, String suffix) { return prefix + value + suffix; }
    public static String countLabel(int value, String label) { return label + value; }
    public static String formatCount(int value, String label) { return label + value; }
    public static String labelWithCount(int value, String label) { return label + value; }
    public static String withPrefix(int value, String label) { return label + value; }
    public static StringBuilder labelBuilder(String prefix, String value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }
    public static StringBuilder startBuilder(String prefix, String value, String suffix) { return new StringBuilder(prefix).append(value).append(suffix); }

    // mapOf(key to value).
    public static java.util.Map evidenceOf(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map joinPair(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map mapOf(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map mapOfEntry(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map singleEntryMap(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map singletonMap(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }
    public static java.util.Map singletonMapOf(Object key, Object value) { return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(key, value)); }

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
