/*
 * The content of a constraints-aware box. It lays out a row of source chips and then hands styled
 * droplet layers for the same items to DetectUtilsKt.MotionBackground. The row is emitted by hand:
 * a measure rule, a node that is created or reused, and for each item a remembered SelectClick
 * attached through semantics plus a SourceChip. After the row closes, fill, border and highlight
 * colors are derived from the palette accent and the selection state, and a ConfigBlock is layered
 * on when the liquid config is enabled. A DropletListContent child goes with these into
 * MotionBackground.
 */
package app.ui3;

import app.detector.ConfigBlock;
import app.detector.LiquidConfig;
import app.detector.ScanProgressState;

import blocks.ComposableBlock;
import blocks.ComposableBlocks;

import brushes.RectShape;

import ext.UiExt;

import graphics.BrushBase;
import graphics.ColorValue;
import graphics.GradientBrush;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import arrange.Arrangements;
import layouts.ConstraintsScope;
import arrange.RowPolicies;
import layout2.RowScopeImpl;

import measure.Layouts;
import measure.MeasureRule;

import nav.SelectHandler;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeKind;
import node.NodeSetters;

import routes.SourceStatus;

import runtime.Applier;
import runtime.ComposeHelpers;
import runtime.Composers;
import runtime.LocalMap;
import runtime.SkippableUpdater;
import runtime.SlotMarker;
import F.s_2;

import semantics.Semantics;

import app.scan.ui.ListUtils2;

import theme.Palette;

import ui.Alignments;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlign;

import units.ConstraintMath;

import app.detect.checks.DetectUtilsKt;
import widgets.DetectWidgets;
import widgets.SelectClick;

public final class DropletBoxContent extends Lambda implements H1.f_2.ByInvoke {
    /**
     * Elements must be SourceStatus values, because both the row loop and the variant 0 child cast
     * them that way.
     */
    public final List items;
    public final ScanProgressState motion;
    public final boolean isSelected;
    public final Palette droplet;
    public final LiquidConfig config;
    public final long width;
    public final BrushBase modifier;
    /**
     * Compared with each item's position; a value outside the list range leaves every chip
     * unselected.
     */
    public final int selectedIndex;
    public final long duration;
    public final Function1 onSelect;

    public DropletBoxContent(final List items, final ScanProgressState motion, final boolean isSelected,
            final Palette droplet, final LiquidConfig config, final long width, final GradientBrush modifier,
            final int selectedIndex, final long duration, final SelectHandler onSelect) {
        super(3);
        this.items = items;
        this.motion = motion;
        this.isSelected = isSelected;
        this.droplet = droplet;
        this.config = config;
        this.width = width;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.duration = duration;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final ConstraintsScope scope = (ConstraintsScope) scopeArg;
        final s_2 composer = (s_2) composerArg;
        final int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Skip when nothing changed and the composer allows skipping.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x5b) == 18
                && composer.getSkipping()) {
            // Example: an incoming mask of 16 with an unchanged scope becomes 16|2=18, and 18&0x5b
            // is 18, so it skips if the composer allows; a changed scope gives 16|4=20, and
            // 20&0x5b is 16, so it renders.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final long constraints = scope.constraints;
        final float maxWidth = ConstraintMath.maxWidth(constraints);
        final List items = this.items;
        // Every item gets an equal share of the maximum width, e.g. 300 over 3 items gives 100; an
        // empty list makes this a float division by zero, which yields Infinity or NaN rather than
        // an exception.
        final float itemWidth = maxWidth / items.size();
        final UiModifier base = Modifiers.EMPTY;
        final UiModifier rowModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0f);
        final VerticalAlign top = Alignments.TOP;
        // The groups and the node opened from here are closed by the endGroups and end calls after
        // the loop, so adding or removing a start here needs a matching change there.
        composer.startReplaceableGroup(693286680);
        final MeasureRule measureRule = RowPolicies.rowMeasureRule(Arrangements.START, top, composer);
        composer.startReplaceableGroup(-1323940314);
        final int keyHash = composer.compoundKeyHash;
        final LocalMap localMap = composer.currentLocalMap();
        NodeKind.COMPANION.getClass();
        final NodeFactory factory = NodeSetters.CONSTRUCTOR;
        final ComposableBlock rowContent = Layouts.materializerOf(rowModifier);
        // If invalidApplier returns, throw null raises a NullPointerException, so rendering never
        // continues with a composer of the wrong applier type.
        if (!(composer.applier instanceof Applier)) {
            Composers.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node comes from the factory only while inserting; otherwise the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composers.set(composer, NodeSetters.SET_MEASURE_RULE, measureRule);
        Composers.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
        final KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        // The key hash is rewritten only on insert or when the remembered value differs, so an
        // unchanged hash is not set again.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeHelpers.materialize(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
        final RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        composer.startReplaceableGroup(-1330871236);
        final Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIndex = index + 1;
            // A negative index can only come from the int counter wrapping after Integer.MAX_VALUE
            // items.
            if (index < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            final SourceStatus status = (SourceStatus) next;
            // Exactly one chip matches when selectedIndex is in range, e.g. index 2 of 4.
            final boolean selected = index == this.selectedIndex;
            final UiModifier itemModifier = RowScopeImpl.weight(rowScope, 1.0f).then(androidx.compose.foundation.layout.b_2.b);
            composer.startReplaceableGroup(-80100014);
            final boolean selectedChanged = composer.changed(selected);
            final Function1 onSelect = this.onSelect;
            final boolean changed = selectedChanged | composer.changed(onSelect) | composer.changed(status);
            Object remembered = composer.rememberedValue();
            // The click handler is rebuilt only when the selection, the onSelect handler or the
            // status has changed, or when the slot is still empty; otherwise the remembered
            // instance is reused.
            if (changed || remembered == SlotMarker.EMPTY) {
                remembered = new SelectClick(selected, (SelectHandler) onSelect, status, 1);
                composer.updateRememberedValue(remembered);
            }
            final Function1 onClick = (Function1) remembered;
            composer.end(false);
            final UiModifier clickable = Semantics.semantics(itemModifier, true, onClick);
            DetectWidgets.SourceChip(status, selected, this.duration, false, clickable, composer, 3072);
            index = nextIndex;
        }
        ComposeHelpers.endGroups(composer, false, false, true, false);
        composer.end(false);
        // Integer pixel bounds are read separately for MotionBackground, while itemWidth stays a
        // float.
        final int maxWidthPx = ConstraintMath.maxWidth(constraints);
        final int maxHeightPx = ConstraintMath.maxHeight(constraints);
        final Palette droplet = this.droplet;
        final long accent = droplet.accent;
        final boolean active = this.isSelected;
        float fillAlpha;
        // Selection raises the fill alpha on the accent from 0.11 to 0.16, and the border alpha
        // from 0.14 to 0.26.
        if (active) {
            fillAlpha = 0.16f;
        } else {
            fillAlpha = 0.11f;
        }
        final long fill = ColorValue.withAlpha(fillAlpha, accent);
        final boolean activeBorder = this.isSelected;
        float borderAlpha;
        if (activeBorder) {
            borderAlpha = 0.26f;
        } else {
            borderAlpha = 0.14f;
        }
        final long border = ColorValue.withAlpha(borderAlpha, droplet.accent);
        long highlightBase;
        float highlightAlpha;
        // The highlight works the other way around: selected gives alpha 0.07 and unselected gives
        // 0.42.
        if (activeBorder) {
            highlightBase = ColorValue.HIGHLIGHT;
            highlightAlpha = 0.07f;
        } else {
            highlightBase = ColorValue.HIGHLIGHT;
            highlightAlpha = 0.42f;
        }
        final long highlight = ColorValue.withAlpha(highlightAlpha, highlightBase);
        final LiquidConfig config = this.config;
        // The ConfigBlock wrapper is added only when the liquid config is enabled; otherwise the
        // empty modifier passes through unchanged.
        final UiModifier layered = config.enabled ? UiExt.withBlock(base, new ConfigBlock(config, 9)) : base;
        final RectShape shape = BrushBase.RECTANGLE;
        final UiModifier background = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.a_2.b(layered, this.width, shape), (GradientBrush) this.modifier);
        // The child uses variant 0 of DropletListContent, so it also draws the items as
        // SourceStatus chips.
        final ComposableBlock dropletContent = ComposableBlocks.create(composer, 1692886759,
                new DropletListContent(items, droplet, this.motion, 0));
        DetectUtilsKt.MotionBackground(this.motion, itemWidth, maxWidthPx, maxHeightPx, active, fill, border, highlight,
                background, 0.0f, dropletContent, composer, 0, 6, 512);
        return Unit.INSTANCE;
    }
}
