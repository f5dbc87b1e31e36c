/*
 * Renders a dialog as a composable function that takes a composer and a change mask, with the
 * index choosing the branch. Any index other than 0 draws an outer rounded surface and hands it a
 * new instance of this class with index 0 and the same link handler and callbacks. That instance
 * lays out a scrolling column holding a header row, body text, three notice rows, two tinted info
 * surfaces and a dismiss/confirm button row. Every layout node repeats one sequence: group start,
 * node create-or-reuse, policy, locals and key-hash updates, content render, then group end. These
 * calls must stay balanced and in this order for the composer to track its slots.
 */
package app.detector;

import app.scan.ui.ScanUiHelpers;
import components.NoticeRows;
import kotlin.Unit;
import font.FontWeightSpec;
import functions.Check;
import kotlin.jvm.functions.Function2;
import graphics.ColorOps;
import graphics.ShapeDefaults;
import graphics.SolidFill;
import iconcache.IconCache;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;
import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.RowPolicies;
import layout2.RowScopeImpl;
import arrange.SpacedArrangement;
import material.AppColors;
import material.ButtonColorDefaults;
import material.ButtonColorSet;
import material.ButtonElements;
import material.ColorsLocal;
import material.IconElements;
import material.SurfaceElements;
import material.TextElements;
import material.TypeScale;
import material.TypographyLocal;
import measure.LayoutMaterializer;
import layout.LayoutPolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import platform.UriHandler;
import runtime.ComposeHelpers;
import app.ui.Flags;
import runtime.IconPathBuilder;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeApplier;
import F.s_2;
import runtime.SwitchLambda;
import runtime.UpdaterScope;
import scrolling.ScrollSupport;
import shapes.ShapeFactory;
import text.TextStyling;
import theme.Palette;
import ui.Alignments;
import ui.BoxAlign;
import ui.HorizontalAlign;
import ui.ModifierCompanion;
import R.Scope;
import ui.VerticalAlign;
import util.UiUtils;
import vector.VectorBuilder;
import vector.VectorImage;
import visual.Visuals;

public final class DetectorScreen extends LambdaBase implements Function2 {
    /**
     * 0 renders the inner content; any other value renders the surrounding surface that hosts an
     * index-0 instance.
     */
    public final int index;
    /**
     * Handed to the content of the first info surface, and forwarded unchanged to the index-0
     * instance.
     */
    public final UriHandler uriHandler;
    /**
     * Invoked by the outlined button on the left of the button row.
     */
    public final Check onDismiss;
    /**
     * Invoked by the filled, accent-colored button on the right of the button row.
     */
    public final Check onConfirm;

    public DetectorScreen(UriHandler uriHandler, Check onDismiss, Check onConfirm, int index) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.index = index;
        this.uriHandler = uriHandler;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    /**
     * Both branches return Unit; the rendering happens as side effects on the composer.
     */
    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        UriHandler uriHandler = this.uriHandler;
        ModifierCompanion modifierCompanion = ModifierCompanion.$$INSTANCE;
        switch (this.index) {
            case 0: {
                s_2 probeContext = (s_2) composer;
                // The mask is ANDed with 11 and compared with 2. For example, changed = 2 gives 2
                // & 11 = 2, and if the composer also reports it can skip, the earlier output is
                // kept through skipToGroupEnd. changed = 3 gives 3, so the body always runs.
                if ((((Number) changed).intValue() & 11) == 2 && probeContext.shouldSkip()) {
                    probeContext.skipToGroupEnd();
                } else {
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recomposition.
                    Scope column = ScrollSupport.verticalScroll(
                            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 20),
                            ScrollSupport.rememberScrollState(probeContext));
                    // gap sets the column's vertical spacing and is reused for the spacer between
                    // the icon badge and the title.
                    float gap = 13;
                    SpacedArrangement spacing = new SpacedArrangement(gap);
                    // Opens the column's group, which the final endGroups call of this branch
                    // closes; every start needs a matching end.
                    probeContext.startReplaceableGroup(-483455358);
                    HorizontalAlign start = Alignments.START;
                    LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, start, probeContext);
                    probeContext.startReplaceableGroup(-1323940314);
                    // The key hash and locals are read before the node starts, so they describe
                    // this node's position and the locals in effect here.
                    int keyHash = probeContext.compoundKeyHash;
                    LocalMap locals = probeContext.currentLocalMap();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    ComposableBlock columnContent = LayoutMaterializer.of(column);
                    // Checked once and reused for every node below. Without a NodeApplier,
                    // invalidApplier is called, and if it returns, throw null raises a
                    // NullPointerException.
                    boolean hasApplier = probeContext.applier instanceof NodeApplier;
                    if (!hasApplier) {
                        Flags.invalidApplier();
                        throw null;
                    }
                    probeContext.startNode();
                    // On the first composition of this spot a new node is built with the shared
                    // constructor; on later passes the existing node is reused.
                    if (probeContext.inserting) {
                        probeContext.createNode(constructor);
                    } else {
                        probeContext.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.SET_POLICY;
                    Flags.setNodeValue(probeContext, setPolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Flags.setNodeValue(probeContext, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when the remembered slot differs,
                    // which avoids a redundant update on recomposition.
                    if (probeContext.inserting || !Intrinsics.areEqual(probeContext.nextSlot(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, probeContext, keyHash, setKeyHash);
                    }
                    // Renders the content derived from the column's modifier and opens the group
                    // that holds the column's children.
                    ComposeHelpers.renderContent(0, columnContent, new UpdaterScope(probeContext), probeContext, 2058660585);

                    // Header row: icon badge followed by title and subtitle
                    VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                    // A row with start arrangement and vertical centering holds the icon badge, a
                    // spacer and the title column, and repeats the node sequence above.
                    probeContext.startReplaceableGroup(693286680);
                    LayoutPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, probeContext);
                    probeContext.startReplaceableGroup(-1323940314);
                    int headerKeyHash = probeContext.compoundKeyHash;
                    LocalMap headerLocals = probeContext.currentLocalMap();
                    // The header row uses the bare modifier, so it adds no size or decoration of
                    // its own.
                    ComposableBlock headerContent = LayoutMaterializer.of(modifierCompanion);
                    if (!hasApplier) {
                        Flags.invalidApplier();
                        throw null;
                    }
                    probeContext.startNode();
                    if (probeContext.inserting) {
                        probeContext.createNode(constructor);
                    } else {
                        probeContext.useNode();
                    }
                    Flags.setNodeValue(probeContext, setPolicy, headerPolicy);
                    Flags.setNodeValue(probeContext, setLocals, headerLocals);
                    if (probeContext.inserting || !Intrinsics.areEqual(probeContext.nextSlot(), headerKeyHash)) {
                        ComposeHelpers.updateKeyHash(headerKeyHash, probeContext, headerKeyHash, setKeyHash);
                    }
                    ComposeHelpers.renderContent(0, headerContent, new UpdaterScope(probeContext), probeContext, 2058660585);
                    // Badge modifier: a circle clip is applied first, then a background of the
                    // accent color at alpha 0.14.
                    Scope iconCircle = Visuals.clip(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 40), ShapeFactory.CIRCLE);
                    long accent = Palette.ACCENT;
                    Scope iconBackground = androidx.compose.foundation.a_2.b(iconCircle, ColorOps.withAlpha(0.14F, accent), ShapeDefaults.RECTANGLE);
                    BoxAlign center = Alignments.CENTER;
                    // A box centers the icon in the badge. It calls render directly and then opens
                    // its content group explicitly, instead of going through renderContent.
                    probeContext.startReplaceableGroup(733328855);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false, probeContext);
                    probeContext.startReplaceableGroup(-1323940314);
                    int boxKeyHash = probeContext.compoundKeyHash;
                    LocalMap boxLocals = probeContext.currentLocalMap();
                    ComposableBlock boxContent = LayoutMaterializer.of(iconBackground);
                    if (!hasApplier) {
                        Flags.invalidApplier();
                        throw null;
                    }
                    probeContext.startNode();
                    if (probeContext.inserting) {
                        probeContext.createNode(constructor);
                    } else {
                        probeContext.useNode();
                    }
                    Flags.setNodeValue(probeContext, setPolicy, boxPolicy);
                    Flags.setNodeValue(probeContext, setLocals, boxLocals);
                    if (probeContext.inserting || !Intrinsics.areEqual(probeContext.nextSlot(), boxKeyHash)) {
                        ComposeHelpers.updateKeyHash(boxKeyHash, probeContext, boxKeyHash, setKeyHash);
                    }
                    boxContent.render(new UpdaterScope(probeContext), probeContext, 0);
                    probeContext.startReplaceableGroup(2058660585);
                    // The icon is tinted with the same accent color as the badge background.
                    IconElements.icon(UiUtils.headerIcon(), null, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 21), accent, probeContext, 3504, 0);
                    // Closes the box, which ends the badge.
                    ComposeHelpers.endGroups(probeContext, false, true, false, false);
                    // The spacer reuses gap, so changing gap moves both the column spacing and
                    // this horizontal space.
                    ScanUiHelpers.SpacerBox(probeContext, androidx.compose.foundation.layout.b_2.q(modifierCompanion, gap));
                    probeContext.startReplaceableGroup(-483455358);
                    // The title column stacks from the top and aligns to the start, with no
                    // spacing between title and subtitle.
                    LayoutPolicy titlePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, probeContext);
                    probeContext.startReplaceableGroup(-1323940314);
                    int titleKeyHash = probeContext.compoundKeyHash;
                    LocalMap titleLocals = probeContext.currentLocalMap();
                    ComposableBlock titleContent = LayoutMaterializer.of(modifierCompanion);
                    if (!hasApplier) {
                        Flags.invalidApplier();
                        throw null;
                    }
                    probeContext.startNode();
                    if (probeContext.inserting) {
                        probeContext.createNode(constructor);
                    } else {
                        probeContext.useNode();
                    }
                    Flags.setNodeValue(probeContext, setPolicy, titlePolicy);
                    Flags.setNodeValue(probeContext, setLocals, titleLocals);
                    if (probeContext.inserting || !Intrinsics.areEqual(probeContext.nextSlot(), titleKeyHash)) {
                        ComposeHelpers.updateKeyHash(titleKeyHash, probeContext, titleKeyHash, setKeyHash);
                    }
                    ComposeHelpers.renderContent(0, titleContent, new UpdaterScope(probeContext), probeContext, 2058660585);
                    // The title uses the accent color, size 22 sp and the strong weight.
                    TextElements.text("ScanUltra", null, accent, UiUtils.sp(22), null, FontWeightSpec.STRONG, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, probeContext, 200070, 0, 131026);
                    LocalKey typographyLocal = TypographyLocal.LOCAL;
                    // The subtitle style and color are read from the theme locals, so they follow
                    // theme changes.
                    TextStyling subtitleStyle = ((TypeScale) probeContext.consume(typographyLocal)).subtitleStyle;
                    LocalKey colorsLocal = ColorsLocal.LOCAL;
                    TextElements.text("\u5b9e\u9a8c\u6027\u5168\u91cf\u68c0\u6d4b\u6a21\u5f0f", null, ((AppColors) probeContext.consume(colorsLocal)).secondaryText,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, probeContext, 6, 0, 65530);
                    // These two calls close the title column first and then the header row.
                    ComposeHelpers.endGroups(probeContext, false, true, false, false);
                    ComposeHelpers.endGroups(probeContext, false, true, false, false);

                    // Description and notices
                    TextStyling bodyStyle = ((TypeScale) probeContext.consume(typographyLocal)).bodyStyle;
                    // The body text takes the theme body style and also passes an explicit sp(21)
                    // value.
                    TextElements.text("\u5f00\u542f\u540e\u5c06\u8fd0\u884c\u5b8c\u6574\u68c0\u6d4b\u7ba1\u7ebf\uff0c\u5305\u62ec Native\u3001\u5185\u5b58\u3001Hook\u3001\u6302\u8f7d\u4e0e\u786c\u4ef6\u4ea4\u53c9\u9a8c\u8bc1\u3002\u68c0\u6d4b\u8017\u65f6\u548c\u8d44\u6e90\u5360\u7528\u4f1a\u660e\u663e\u589e\u52a0\u3002",
                            null, 0L, 0L, null, null, null, 0L, null, null, UiUtils.sp(21), 0, false, 0, 0, null, bodyStyle,
                            probeContext, 6, 6, 64510);
                    // Notice rows: the info icon in the accent color, then the warning icon in the
                    // theme warning color, then the bug icon in the tertiary color.
                    NoticeRows.noticeRow(Visuals.infoIcon(),
                            "\u57fa\u7840\u6a21\u5f0f\u6267\u884c Root\u3001\u5305\u540d\u3001\u6302\u8f7d\u3001SELinux\u3001\u542f\u52a8\u5c5e\u6027\u4e0e\u5f53\u524d\u8fdb\u7a0b\u5feb\u901f\u68c0\u67e5\u3002",
                            accent, probeContext, 432);
                    NoticeRows.noticeRow(Visuals.warningIcon(),
                            "\u5168\u91cf\u68c0\u6d4b\u4ecd\u53ef\u80fd\u53d7\u5230\u7cfb\u7edf\u6743\u9650\u3001OEM \u5dee\u5f02\u548c\u8fd0\u884c\u73af\u5883\u5f71\u54cd\uff0c\u8bf7\u7ed3\u5408\u8be6\u7ec6\u8bc1\u636e\u5224\u65ad\u3002",
                            ((AppColors) probeContext.consume(colorsLocal)).warning, probeContext, 48);
                    // Bug report icon is built once and cached
                    VectorImage bugReport = IconCache.bugReport;
                    // The icon is built only while the cache field is null; later compositions
                    // reuse the stored image.
                    if (bugReport == null) {
                        // Size and viewport are both 24 by 24.
                        VectorBuilder builder = new VectorBuilder("Filled.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidFill fill = new SolidFill(ColorOps.BLACK);
                        // The path has three closed subpaths: the outline, then two bars. For
                        // example, moveTo(14,16), h -4, v -2, h 4, v 2 traces a 4-by-2 rectangle
                        // spanning x 10 to 14 and y 14 to 16.
                        IconPathBuilder path = new IconPathBuilder(1);
                        path.moveTo(20.0F, 8.0F);
                        path.relativeHorizontalTo(-2.81F);
                        path.relativeCurveTo(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                        path.lineTo(17.0F, 4.41F);
                        path.lineTo(15.59F, 3.0F);
                        path.relativeLineTo(-2.17F, 2.17F);
                        path.curveTo(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                        path.relativeCurveTo(-0.49F, 0.0F, -0.96F, 0.06F, -1.41F, 0.17F);
                        path.lineTo(8.41F, 3.0F);
                        path.lineTo(7.0F, 4.41F);
                        path.relativeLineTo(1.62F, 1.63F);
                        path.curveTo(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                        path.lineTo(4.0F, 8.0F);
                        path.relativeVerticalTo(2.0F);
                        path.relativeHorizontalTo(2.09F);
                        path.relativeCurveTo(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                        path.relativeVerticalTo(1.0F);
                        path.lineTo(4.0F, 12.0F);
                        path.relativeVerticalTo(2.0F);
                        path.relativeHorizontalTo(2.0F);
                        path.relativeVerticalTo(1.0F);
                        path.relativeCurveTo(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                        path.lineTo(4.0F, 16.0F);
                        path.relativeVerticalTo(2.0F);
                        path.relativeHorizontalTo(2.81F);
                        path.relativeCurveTo(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                        path.relativeReflectiveCurveTo(4.15F, -1.21F, 5.19F, -3.0F);
                        path.lineTo(20.0F, 18.0F);
                        path.relativeVerticalTo(-2.0F);
                        path.relativeHorizontalTo(-2.09F);
                        path.relativeCurveTo(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                        path.relativeVerticalTo(-1.0F);
                        path.relativeHorizontalTo(2.0F);
                        path.relativeVerticalTo(-2.0F);
                        path.relativeHorizontalTo(-2.0F);
                        path.relativeVerticalTo(-1.0F);
                        path.relativeCurveTo(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                        path.lineTo(20.0F, 10.0F);
                        path.lineTo(20.0F, 8.0F);
                        path.close();
                        path.moveTo(14.0F, 16.0F);
                        path.relativeHorizontalTo(-4.0F);
                        path.relativeVerticalTo(-2.0F);
                        path.relativeHorizontalTo(4.0F);
                        path.relativeVerticalTo(2.0F);
                        path.close();
                        path.moveTo(14.0F, 12.0F);
                        path.relativeHorizontalTo(-4.0F);
                        path.relativeVerticalTo(-2.0F);
                        path.relativeHorizontalTo(4.0F);
                        path.relativeVerticalTo(2.0F);
                        path.close();
                        // All three subpaths go into a single path with a solid black fill.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        // Stores the built image, so the null check fails on the next composition.
                        bugReport = IconCache.bugReport = builder.build();
                    }
                    NoticeRows.noticeRow(bugReport,
                            "\u5982\u9047\u5230\u5d29\u6e83\u6216\u8bef\u62a5\uff0c\u8bf7\u643a\u5e26\u8bbe\u5907\u4fe1\u606f\u548c\u590d\u73b0\u6b65\u9aa4\u524d\u5f80\u9891\u9053\u53cd\u9988\u3002",
                            ((AppColors) probeContext.consume(colorsLocal)).tertiary, probeContext, 48);
                    // First info surface: corners rounded at 23, surfaceVariant fill at alpha
                    // 0.58, and a 0.8-wide outlineVariant border at alpha 0.42. Its content is a
                    // block keyed 332048671 that receives the link handler.
                    SurfaceElements.surface(null, ShapeFactory.rounded(23), ColorOps.withAlpha(0.58F, ((AppColors) probeContext.consume(colorsLocal)).surfaceVariant), 0L, 0.0F, 0.0F,
                            ScanUiHelpers.createBorderStroke((float) 0.8, ColorOps.withAlpha(0.42F, ((AppColors) probeContext.consume(colorsLocal)).outlineVariant)),
                            ComposableBlocks.create(probeContext, 332048671, new SwitchLambda(9, uriHandler)), probeContext, 12582912, 57);
                    // Second info surface: accent fill at alpha 0.08, a width-1 accent border at
                    // alpha 0.2, and a fixed content block that takes no inputs.
                    SurfaceElements.surface(null, ShapeFactory.rounded(18), ColorOps.withAlpha(0.08F, accent), 0L, 0.0F, 0.0F,
                            ScanUiHelpers.createBorderStroke(1, ColorOps.withAlpha(0.2F, accent)),
                            ComposableSingletons.lambda3, probeContext, 14156160, 57);

                    // Button row: dismiss and confirm
                    Scope buttonRow = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 1.0F);
                    // 10 units of space separate the two buttons.
                    SpacedArrangement buttonSpacing = new SpacedArrangement(10);
                    probeContext.startReplaceableGroup(693286680);
                    // The buttons align to the top of the row.
                    LayoutPolicy buttonPolicy = RowPolicies.rowPolicy(buttonSpacing, Alignments.TOP, probeContext);
                    probeContext.startReplaceableGroup(-1323940314);
                    int buttonKeyHash = probeContext.compoundKeyHash;
                    LocalMap buttonLocals = probeContext.currentLocalMap();
                    ComposableBlock buttonContent = LayoutMaterializer.of(buttonRow);
                    if (!hasApplier) {
                        Flags.invalidApplier();
                        throw null;
                    }
                    probeContext.startNode();
                    if (probeContext.inserting) {
                        probeContext.createNode(constructor);
                    } else {
                        probeContext.useNode();
                    }
                    Flags.setNodeValue(probeContext, setPolicy, buttonPolicy);
                    Flags.setNodeValue(probeContext, setLocals, buttonLocals);
                    if (probeContext.inserting || !Intrinsics.areEqual(probeContext.nextSlot(), buttonKeyHash)) {
                        ComposeHelpers.updateKeyHash(buttonKeyHash, probeContext, buttonKeyHash, setKeyHash);
                    }
                    ComposeHelpers.renderContent(0, buttonContent, new UpdaterScope(probeContext), probeContext, 2058660585);
                    // The weights below come from the row scope, so they apply only to children of
                    // this row.
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    // The weights split the row width left after spacing. Dismiss gets 1.0 / 2.35
                    // and confirm gets 1.35 / 2.35, about 43% and 57%.
                    Scope dismissWeight = RowScopeImpl.weight(rowScope, 1.0F);
                    ComposableBlock dismissLabel = ComposableSingletons.lambda4;
                    // The outlined dismiss button calls onDismiss; its label is a shared static
                    // block.
                    ButtonElements.outlinedButton(onDismiss, dismissWeight, false, null, null, null, null, null, null, dismissLabel, probeContext, 805306368, 508);
                    Scope confirmWeight = RowScopeImpl.weight(rowScope, 1.35F);
                    // Confirm colors: accent background with white content.
                    ButtonColorSet colors = ButtonColorDefaults.buttonColors(accent, ColorOps.WHITE, probeContext);
                    ComposableBlock confirmLabel = ComposableSingletons.lambda5;
                    // Confirm calls onConfirm and uses the wider 1.35 weight.
                    ButtonElements.button(this.onConfirm, confirmWeight, false, null, colors, null, null, null, null, confirmLabel, probeContext, 805306368, 492);
                    // Closes the button row, then the outer column opened at the start of this
                    // branch.
                    ComposeHelpers.endGroups(probeContext, false, true, false, false);
                    ComposeHelpers.endGroups(probeContext, false, true, false, false);
                }
                return unit;
            }
            // Outer container: a surface with corners rounded at 30 and the theme surface color.
            // Its content block, keyed 640870032, wraps a new index-0 instance, so calling with
            // any index other than 0 produces the whole dialog.
            default: {
                s_2 probeContext = (s_2) composer;
                // Uses the same skip test as the content branch.
                if ((((Number) changed).intValue() & 11) == 2 && probeContext.shouldSkip()) {
                    probeContext.skipToGroupEnd();
                } else {
                    SurfaceElements.surface(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.e(modifierCompanion,
                            0.9F), 0.0F, 680, 1), ShapeFactory.rounded(30), ((AppColors) probeContext.consume(ColorsLocal.LOCAL)).surface, 0L, 10, 18, null,
                            ComposableBlocks.create(probeContext, 640870032, new DetectorScreen(uriHandler, onDismiss, this.onConfirm, 0)), probeContext, 12804102, 72);
                }
                // Returns Unit whether the surface was drawn or skipped.
                return unit;
            }
        }
    }
}
