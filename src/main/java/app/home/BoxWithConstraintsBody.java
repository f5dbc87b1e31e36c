/*
 * Composable body run inside a BoxWithConstraints scope that draws a home header: a background
 * canvas, a top-start row with a dot and a label, a centered column with a title, a progress bar
 * and two subtitle lines, and a leaf in the corner. Two animated values drive it: cometProgress
 * scales the bar, sets the leaf's alpha and is captured by the canvas, title and subtitle lambdas,
 * while leafDrift goes to the main column's offset lambda together with the available width in
 * pixels. Every layout node is emitted through the same composer sequence, so each group start
 * must be matched by an end, in order. When nothing relevant changed and the composer is skipping,
 * the body is skipped entirely.
 */
package app.home;

import C0.BrushFactory;

import D.ColorScheme;
import D.LocalColorScheme;
import D.TextKt;

import F.Flags;
import F.FoundPath;
import app.ui.HashUtil;
import F.LocalKey;
import F.LocalValues;
import F.MountEntry;
import F.s_2;

import G0.Constraints;
import G0.Density;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import K1.RegexUtils;

import N.ComposableContent;

import R.CloudEnvironmentRules;
import ui.EmptyModifier;
import R.ErrorPath;
import R.HorizontalAlignment;
import R.Scope;
import R.VerticalAlignment;

import graphics.ColorValue;
import graphics.ShapeDefaults;

import a.TextUnits;

import app.detect.checks.DetectUtilsKt;

import f0.ClipHelpers;

import k0.LayoutModifiers;
import k0.MeasurePolicy;

import l.ProbeMode;

import m.AnimatedValue;
import m.OffsetLambda;

import layout.BootStatusSource;
import layout.NodeOps;
import layout.NodeUpdater;
import layout.UiNode;

import n0.CompositionLocals;

import app.detector.GraphicsLayerLambda;

import app.detect2.MultiActionLambda;

import arrange.Arrangements;
import app.ui.layout.BoxLayout;
import arrange.ColumnPolicies;
import layout2.FingerprintAnalyzer;
import layout2.ModifierLambda;
import arrange.RowPolicies;
import arrange.VerticalArrangement;

import u1.AppColors;

import v.Shapes;

import kotlin.Unit;

import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;

import z0.FontWeight;

public final class BoxWithConstraintsBody extends LambdaBase implements Function3 {
    /**
     * Animated value read on each recomposition; it sets the bar's width factor and the leaf's
     * alpha, and is captured by the canvas, title and subtitle lambdas.
     */
    public final AnimatedValue $cometProgress;
    /**
     * Packed color used for the background canvas, the header dot and label, and the first
     * gradient stop of the bar.
     */
    public final long $pageBg;
    /**
     * Animated value passed with the width in pixels to the main column's offset lambda, and with
     * cometProgress to the subtitle column's lambda.
     */
    public final AnimatedValue $leafDrift;

    public BoxWithConstraintsBody(AnimatedValue cometProgress, long pageBg, AnimatedValue leafDrift) {
        // Arity 3 matches the scope, composer and changed-flags arguments of invoke.
        super(3);
        this.$cometProgress = cometProgress;
        this.$pageBg = pageBg;
        this.$leafDrift = leafDrift;
    }

    @Override // H1.Function3
    public final Object invoke(Object scopeValue, Object composerValue, Object flagsValue) {
        FingerprintAnalyzer boxScope = (FingerprintAnalyzer) scopeValue;
        s_2 composer = (s_2) composerValue;
        int changedFlags = ((Number) flagsValue).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits unset, they are recorded here: 4 if the
        // composer sees boxScope as changed, 2 if not.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal exactly 18 and the composer is skipping. For
        // example, an unchanged scope (2) together with bit 16 gives 18, and the previous output
        // is then reused.
        if ((changedFlags & 91) != 18 || !composer.getSkipping()) {
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            long constraints = boxScope.constraints;
            // An unbounded width becomes infinity. Otherwise the max width is turned into dp with
            // the scope's density and then back into pixels with the composition density; at
            // density 2, 720 px becomes 360 dp and then 720 px again.
            float maxWidthDp = Constraints.hasBoundedWidth(constraints) ? boxScope.density.toDp(Constraints.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
            float maxWidthPx = density.toPx(maxWidthDp);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            long pageBg = this.$pageBg;
            // Emitted first, so the children that follow in the box draw above it.
            DetectUtilsKt.DrawCanvas(androidx.compose.foundation.layout.b_2.d(modifier, 1.0f), new ProbeMode(this.$cometProgress, pageBg, 2), composer, 6);
            ErrorPath topStart = CloudEnvironmentRules.TOP_START;
            androidx.compose.foundation.layout.a_2 boxScopeInstance = androidx.compose.foundation.layout.a_2.a;
            Scope headerBase = RegexUtils.attach(boxScopeInstance.a(topStart), new ModifierLambda(3, 1));
            // Both values are reused later: topPadding for the subtitle column and edgePadding for
            // the leaf.
            float edgePadding = 24;
            float topPadding = 18;
            Scope header = androidx.compose.foundation.layout.b_2.m(headerBase, edgePadding, topPadding, 0.0f, 0.0f, 12);
            VerticalAlignment centerVertically = CloudEnvironmentRules.CENTER_VERTICALLY;

            // Header row: dot, spacer and label
            composer.startReplaceableGroup(693286680);
            // Each node below follows one sequence: open groups, read the key hash and locals,
            // materialize the modifier, create or reuse the node, set the policy, locals and key
            // hash, emit the children, then close with endGroups.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocals();
            UiNode.COMPANION.getClass();
            BootStatusSource nodeConstructor = NodeOps.CONSTRUCTOR;
            ComposableContent rowContent = LayoutModifiers.materialize(header);
            // The applier type is checked once here, and the result is reused for all three nodes
            // in this body.
            boolean hasValidApplier = composer.applier instanceof FoundPath;
            if (!hasValidApplier) {
                Flags.reportInvalidApplier();
                // Execution never continues past here: if the report returns, throw null raises a
                // NullPointerException.
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeOps.SET_POLICY;
            Flags.set(composer, setPolicy, rowPolicy);
            NodeUpdater setLocals = NodeOps.SET_LOCALS;
            Flags.set(composer, setLocals, rowLocals);
            NodeUpdater setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                HashUtil.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            HashUtil.startContent(0, rowContent, new MountEntry(composer), composer, 2058660585);
            Scope dot = ClipHelpers.clip(androidx.compose.foundation.layout.b_2.n(modifier, 6), Shapes.CIRCLE);
            BrushFactory defaultShape = ShapeDefaults.DEFAULT;
            long dotColor = this.$pageBg;
            // The dot uses the same page background color as the label text that follows.
            BoxLayout.box(androidx.compose.foundation.a_2.b(dot, dotColor, defaultShape), composer, 0);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(modifier, 8));
            long labelSize = TextUnits.sp(9);
            FontWeight labelWeight = FontWeight.SEMI_BOLD;
            TextKt.Text("MAPLE / 本机环境", null, dotColor, labelSize, null, labelWeight, null, TextUnits.em(1.6d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
            // Closes the row's node and groups before the main column opens, which keeps the group
            // nesting balanced.
            HashUtil.endGroups(composer, false, true, false, false);

            // Main column, shifted by the leaf drift
            Scope mainColumn = androidx.compose.foundation.layout.b_2.e(boxScopeInstance.a(CloudEnvironmentRules.CENTER), 1.0f);
            float contentPadding = 25;
            // maxWidthPx is the reason for the density conversion above: the offset lambda
            // receives the drift together with the width in pixels.
            Scope driftingColumn = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.k(mainColumn, contentPadding, 0.0f, 2), new OffsetLambda(this.$leafDrift, maxWidthPx, 2));
            HorizontalAlignment columnAlignment = CloudEnvironmentRules.START;
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement topArrangement = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocals();
            ComposableContent columnContent = LayoutModifiers.materialize(driftingColumn);
            if (!hasValidApplier) {
                Flags.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Flags.set(composer, setPolicy, columnPolicy);
            Flags.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                HashUtil.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            HashUtil.startContent(0, columnContent, new MountEntry(composer), composer, 2058660585);
            LocalKey colorSchemeKey = LocalColorScheme.KEY;
            // The title color is read from the color scheme through the composition local, so it
            // follows the scheme that is in effect.
            long onSurface = ((ColorScheme) composer.consume(colorSchemeKey)).onSurface;
            long brandSize = TextUnits.sp(58);
            long brandLineHeight = TextUnits.sp(61);
            FontWeight brandWeight = new FontWeight(800);
            long brandSpacing = TextUnits.em(-2.4d);
            // The title's modifier is built from a lambda that captures cometProgress.
            TextKt.Text("MAPLE", androidx.compose.ui.graphics.a_2.a(modifier, new GraphicsLayerLambda(this.$cometProgress, 4)), onSurface, brandSize, null, brandWeight, null, brandSpacing, null, null, brandLineHeight, 0, false, 0, 0, null, null, composer, 12782598, 6, 129872);
            // smallGap is passed both when building the bar and for the spacer between the
            // subtitle lines. The bar's factor is the progress times 196, so 0.5 gives 98 and 1.0
            // gives 196.
            float smallGap = 5;

            // Comet bar whose width follows the comet progress
            Scope cometBar = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), ((Number) this.$cometProgress.getValue()).floatValue() * 196), 2);
            // Three stops in order: the page background, the mid color, then transparent, so the
            // gradient ends fully transparent.
            ColorValue[] gradientStops = new ColorValue[3];
            gradientStops[0] = new ColorValue(pageBg);
            long midColor = AppColors.GRADIENT_MID;
            gradientStops[1] = new ColorValue(midColor);
            long endColor = ColorValue.TRANSPARENT;
            gradientStops[2] = new ColorValue(endColor);
            BoxLayout.box(androidx.compose.foundation.a_2.a(cometBar, BrushFactory.createGradient(ListUtils2.listOf(gradientStops))), composer, 0);
            // The subtitle column's modifier lambda captures both animated values.
            Scope subtitleColumn = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), new MultiActionLambda(this.$cometProgress, 4, this.$leafDrift));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy subtitlePolicy = ColumnPolicies.columnPolicy(topArrangement, columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int subtitleKeyHash = composer.compoundKeyHash;
            LocalValues subtitleLocals = composer.currentLocals();
            ComposableContent subtitleContent = LayoutModifiers.materialize(subtitleColumn);
            if (!hasValidApplier) {
                Flags.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Flags.set(composer, setPolicy, subtitlePolicy);
            Flags.set(composer, setLocals, subtitleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(subtitleKeyHash))) {
                HashUtil.updateKeyHash(subtitleKeyHash, composer, subtitleKeyHash, setKeyHash);
            }
            HashUtil.startContent(0, subtitleContent, new MountEntry(composer), composer, 2058660585);
            TextKt.Text("Maple检测", null, ((ColorScheme) composer.consume(colorSchemeKey)).onSurface, TextUnits.sp(15), null, labelWeight, null, TextUnits.em(0.4d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(modifier, smallGap));
            // The second subtitle takes the scheme's accent color instead of onSurface.
            TextKt.Text("最适合游戏环境的检测🍁", null, ((ColorScheme) composer.consume(colorSchemeKey)).accent, TextUnits.sp(12), null, FontWeight.MEDIUM, null, TextUnits.em(0.2d), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
            // The two calls close the subtitle column first and then the main column; dropping or
            // reordering one breaks the nesting opened above.
            HashUtil.endGroups(composer, false, true, false, false);
            HashUtil.endGroups(composer, false, true, false, false);

            // Leaf in the corner, fading in with the comet progress
            long accent = ((ColorScheme) composer.consume(colorSchemeKey)).accent;
            // The leaf's alpha is the progress times 0.72: 0 hides it, 0.5 gives 0.36, and full
            // progress tops out at 0.72.
            long leafColor = ColorValue.copyAlpha(((Number) this.$cometProgress.getValue()).floatValue() * 0.72f, accent);
            long leafSize = TextUnits.sp(21);
            // The leaf is aligned to the box's bottom end and reuses edgePadding and
            // contentPadding.
            TextKt.Text("🍁", androidx.compose.foundation.layout.b_2.m(RegexUtils.attach(boxScopeInstance.a(CloudEnvironmentRules.BOTTOM_END), new ModifierLambda(3, 0)), 0.0f, 0.0f, edgePadding, contentPadding, 3), leafColor, leafSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
        } else {
            // Skipping leaves the output composed earlier for this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
