// Stand-in for an R8-merged class of helpers: Kotlin's regex find step (kotlin.text) and
// roundToInt (kotlin.math.MathKt), with Compose members other helpers add. Called members only.
package K1;

import java.util.regex.Matcher;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** Matcher.findNext: the match from index from, or null. */
    public static Q1.e_2 i(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new Q1.e_2(matcher, input) : null;
    }

    /** roundToInt */
    public static int L(float value) { return MathKt.roundToInt(value); }

    /** Compose's Dialog(onDismissRequest, properties, content), also merged here (added by cui-b): while it is
     *  composed (open) a Dialog node shows the content. */
    public static void b(Object onDismissRequest, Object properties, N.c_2 content, F.s_2 composer, int changed,
            int defaults) {
        node.UiNode.begin(composer, "Dialog");
        content.i(composer, 0);
        node.UiNode.end(composer);
    }

    /** Compose's Modifier.then(element) and TextOverflow equality, also merged here (added by cui-b). */
    public static R.Scope k(R.k_2 modifier, R.k_2 element) { return R.Scope.chain(modifier, element); }

    public static boolean n(int overflow, int other) { return overflow == other; }

    /** Compose's Modifier.composed(factory), also merged here (added by fix-b): an element whose factory runs when
     *  the modifier is materialized. */
    public static R.Scope k(R.k_2 modifier, H1.f_2 factory) { return R.Scope.add(modifier, "composed", factory); }

    /** Compose's Composer.materialize(modifier) (added by fix-b): each composed element is replaced by what its
     *  factory gives for (Modifier, composer, 0), itself materialized. */
    public static R.k_2 E(F.s_2 composer, R.k_2 modifier) {
        composer.startReplaceableGroup(0x48ae8da7);
        R.k_2 result = materialized(composer, modifier);
        composer.endReplaceableGroup();
        return result;
    }

    private static R.k_2 materialized(F.s_2 composer, R.k_2 modifier) {
        if (modifier instanceof R.Scope.Chain) {
            R.Scope.Chain chain = (R.Scope.Chain) modifier;
            return R.Scope.chain(materialized(composer, chain.outer), materialized(composer, chain.inner));
        }
        if (modifier instanceof R.Scope.Element && "composed".equals(((R.Scope.Element) modifier).name)) {
            Object made = ((H1.f_2) ((R.Scope.Element) modifier).values[0]).h(R.i_2.b, composer, 0);
            return materialized(composer, (R.k_2) made);
        }
        return modifier;
    }

    /** Compose's Size(width, height) (added by gapB), packed as Compose packs it (width high). */
    public static long d(float width, float height) { return a.a_2.c(width, height); }

    /** Compose's SimpleStack(modifier, content) (added by fix-b): a layout node holding the content. */
    public static void e(R.k_2 modifier, N.c_2 content, F.s_2 composer, int changed) {
        node.UiNode.begin(composer, "Layout").setModifier(modifier);
        content.i(composer, 0);
        node.UiNode.end(composer);
    }

    // Material icon getters R8 merged here (added by cui-b); a_4 caches an icon built by its caller.
    public static b0.f_2 a_4;
    private static b0.f_2 iconX, iconC, iconU, iconA;

    /** Icons.Filled.SystemUpdate. */
    public static b0.f_2 x() { return iconX != null ? iconX : (iconX = b0.e_2.icon("Filled.SystemUpdate", false)); }

    /** Icons.Filled.Verified. */
    public static b0.f_2 C() { return iconC != null ? iconC : (iconC = b0.e_2.icon("Filled.Verified", false)); }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    public static b0.f_2 u() { return iconU != null ? iconU : (iconU = b0.e_2.icon("AutoMirrored.Filled.KeyboardArrowRight", true)); }

    /** Icons.Filled.Fingerprint. */
    public static b0.f_2 A() { return iconA != null ? iconA : (iconA = b0.e_2.icon("Filled.Fingerprint", false)); }
}
