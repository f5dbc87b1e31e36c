/*
 * Renders the body of one detection card for a DetectionItem. A clickable column holds a header
 * row and then an animated detail area and optional divider. The header row contains a tinted icon
 * box, the item name and description, and an end-aligned column with the title and a toggle icon.
 * One expanded state drives the description's truncation and line limit, the toggle icon's label,
 * and the visibility of the DetailLambda content. The showExtra flag both shows the extra text
 * line and is passed to DetailLambda to turn on its risk sections. Nodes are nested five deep at
 * most and each is closed in reverse order of opening.
 */
package app.detector;

import app.chars.CharUtils;
import app.icons.RegexUtils;
import app.model.DetectionItem;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.Applier;
import app.ui.ComposeBlock;
import app.ui.CompositionScope;
import app.ui.EmptyRemember;
import app.ui.Flags;
import app.ui.Flow;
import app.ui.HashUtil;
import app.ui.LocalKey;
import F.s_2;
import app.ui.StateFlow;
import transitions.Transitions;
import app.ui.click.ToggleClick;
import graphics.Colors;
import shapes.Shapes;
import app.ui.lambda.ComposableLambdas;
import app.ui.lambda.ProbeSpec;
import app.ui.layout.Arrangement;
import app.ui.layout.BoxLayout;
import app.ui.layout.CardBoxScope;
import app.ui.layout.Column;
import app.ui.layout.Row;
import app.ui.layout.RowScope;
import arrange.VerticalArrangement;
import app.ui.material.ColorScheme;
import app.ui.material.DividerDefs;
import app.ui.material.IconDefs;
import app.ui.material.LocalColors;
import app.ui.material.LocalTypography;
import app.ui.material.TextDefs;
import app.ui.material.Typography;
import app.ui.measure.Materializer;
import k0.MeasurePolicy;
import ui.Alignment;
import app.ui.modifier.BiasAlignment;
import app.ui.modifier.Companion;
import R.HorizontalAlignment;
import R.Scope;
import R.VerticalAlignment;
import app.ui.motion.AnimationSpecs;
import app.ui.motion.Easing;
import app.ui.motion.Easings;
import app.ui.node.ComposeConstants;
import app.ui.node.ComposeFactory;
import app.ui.node.ComposeSetter;
import app.ui.node.UiNode;
import app.ui.page.PageState;
import app.ui.res.Closeables;
import app.ui.shape.ShapeModifiers;
import app.ui.style.TextStyle;
import app.ui.text.FontWeight;
import app.ui.unit.Dp;
import app.ui.vector.ImageVector;
import app.scan.ui.ScanUiHelpers;
import device.scan.EventChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument composable lambda whose first argument is the card scope. All inputs are captured
 * in final fields at construction.
 */
public final class PackageCheckCard extends Lambda implements H1.f_2.ByInvoke {
    /**
     * Passed along with the click handler when the outer clickable modifier is built.
     */
    public final EventChannel cardStyle;
    public final PageState pageState;
    /**
     * Read as a Boolean several times in invoke. True shows the full description and the animated
     * details.
     */
    public final Flow expanded;
    /**
     * The bottom divider is drawn only when this is false.
     */
    public final boolean showDivider;
    /**
     * One color used for the icon, for the icon box background through withAlpha 0.16, and for
     * both the extra text and the title.
     */
    public final long textColor;
    public final ImageVector icon;
    public final DetectionItem item;
    /**
     * Gates the extra text line. It is also passed to DetailLambda, where it turns on the risk and
     * suggested-action sections.
     */
    public final boolean showExtra;
    public final String extraText;
    public final String title;
    /**
     * Handed to the remembered GraphicsLayerBlock of the toggle icon. A new block is built only
     * when this instance changes.
     */
    public final StateFlow onToggle;

    public PackageCheckCard(EventChannel eventChannel, PageState pageState, Flow flow, boolean z, long j, ImageVector imageVector, DetectionItem detectionItem, boolean z2, String str, String str2, StateFlow stateFlow) {
        super(3);
        this.cardStyle = eventChannel;
        this.pageState = pageState;
        this.expanded = flow;
        this.showDivider = z;
        this.textColor = j;
        this.icon = imageVector;
        this.item = detectionItem;
        this.showExtra = z2;
        this.extraText = str;
        this.title = str2;
        this.onToggle = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardBoxScope card = (CardBoxScope) obj;
        s_2 composer = (s_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // The body is skipped only when the bits selected by 81 equal 16 and the composer allows
        // skipping. For example, flags 17 give 17 & 81 = 17, so the card is emitted again.
        if ((changedFlags & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Companion companion = Companion.INSTANCE;
            StateFlow expandedState = this.expanded;
            // Built anew on every pass from pageState, 10 and the expanded state; it is not
            // remembered.
            ToggleClick onClick = new ToggleClick(this.pageState, 10, expandedState);
            Scope clickableModifier = androidx.compose.foundation.a_2.d(companion, this.cardStyle, null, false, null, onClick, 28);
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            MeasurePolicy columnPolicy = Column.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionScope localScope = composer.currentCompositionLocalScope();
            UiNode.COMPANION.getClass();
            ComposeFactory constructor = ComposeConstants.CONSTRUCTOR;
            ProbeSpec content = Materializer.materialize(clickableModifier);
            // The applier cannot change within one invoke, so this check is evaluated once and
            // reused before each of the five nodes below.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            // Create on first composition, reuse on recomposition. The same sequence repeats for
            // every nested node in this method.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetter setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Flags.updateNode(composer, setPolicy, columnPolicy);
            ComposeSetter setLocalMap = ComposeConstants.SET_LOCAL_MAP;
            Flags.updateNode(composer, setLocalMap, localScope);
            ComposeSetter setCompositeKey = ComposeConstants.SET_COMPOSITE_KEY;
            // The composite key is written only for a new node or when the remembered key differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashUtil.maybeUpdateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            HashUtil.callComposable(0, content, new ComposeBlock(composer), composer, 2058660585);
            Scope fullWidth = androidx.compose.foundation.layout.b_2.e(companion, 1.0f);
            // rowPaddingX is also the Dp passed to clip for the icon box, and rowPaddingY is the
            // width of the spacer after it. Changing either constant changes those as well.
            float rowPaddingX = 14;
            float rowPaddingY = 13;
            Scope rowModifier = androidx.compose.foundation.layout.b_2.j(fullWidth, rowPaddingX, rowPaddingY);
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = Row.rowPolicy(Arrangement.Start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.compositeKeyHash;
            CompositionScope localScope2 = composer.currentCompositionLocalScope();
            ProbeSpec content2 = Materializer.materialize(rowModifier);
            if (!validApplier) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Flags.updateNode(composer, setPolicy, rowPolicy);
            Flags.updateNode(composer, setLocalMap, localScope2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                HashUtil.maybeUpdateHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKey);
            }
            HashUtil.callComposable(0, content2, new ComposeBlock(composer), composer, 2058660585);
            RowScope rowScope = RowScope.INSTANCE;
            // textColor with alpha 0.16 and RectangleShape are applied on top of the already
            // clipped modifier, so the clip comes first in the chain.
            Scope clippedModifier = ShapeModifiers.clip(androidx.compose.foundation.layout.b_2.n(companion, 43), Dp.dp(rowPaddingX));
            long color = this.textColor;
            Scope iconBoxModifier = androidx.compose.foundation.a_2.b(clippedModifier, Colors.withAlpha(0.16f, color), Shapes.RectangleShape);
            BiasAlignment contentAlignment = Alignment.Center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(contentAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = composer.compositeKeyHash;
            CompositionScope localScope3 = composer.currentCompositionLocalScope();
            ProbeSpec content3 = Materializer.materialize(iconBoxModifier);
            if (!validApplier) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Flags.updateNode(composer, setPolicy, boxPolicy);
            Flags.updateNode(composer, setLocalMap, localScope3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                HashUtil.maybeUpdateHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKey);
            }
            HashUtil.callComposable(0, content3, new ComposeBlock(composer), composer, 2058660585);
            Scope iconModifier = androidx.compose.foundation.layout.b_2.n(companion, 23);
            // The icon uses the full textColor, while the box behind it uses the faded variant.
            IconDefs.Icon(this.icon, null, iconModifier, color, composer, 432, 0);
            // Closes the icon box before the spacer and text column join the row.
            HashUtil.endBoxLayout(composer, false, true, false, false);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(companion, rowPaddingY));
            // Weight 1 gives the text column the row's remaining width, which keeps the title
            // column at the end.
            Scope weightModifier = RowScope.weight(rowScope, 1.0f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy2 = Column.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = composer.compositeKeyHash;
            CompositionScope localScope4 = composer.currentCompositionLocalScope();
            ProbeSpec content4 = Materializer.materialize(weightModifier);
            if (!validApplier) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Flags.updateNode(composer, setPolicy, columnPolicy2);
            Flags.updateNode(composer, setLocalMap, localScope4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                HashUtil.maybeUpdateHash(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKey);
            }
            HashUtil.callComposable(0, content4, new ComposeBlock(composer), composer, 2058660585);
            DetectionItem detectionItem = this.item;
            String name = detectionItem.name;
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.Current)).titleStyle;
            // The name passes fixed 2 and 2 in the same argument slots the description uses for
            // overflow and max lines. Its layout therefore does not follow the expanded state.
            TextDefs.Text(name, null, ((ColorScheme) composer.consume(LocalColors.Current)).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55290);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, 3));
            // Truncation only happens while collapsed; an expanded card shows the description as
            // is.
            boolean isExpanded = (Boolean) expandedState.getValue();
            String str = detectionItem.description;
            if (!isExpanded) {
                Intrinsics.checkNotNullParameter(str, "description");
                // Descriptions of 19 characters or fewer pass through even when collapsed. For
                // example, a 30-character text whose 18th and 19th characters are spaces becomes
                // its first 17 characters plus "...", 20 characters in all.
                if (str.length() > 19) {
                    // Collapsed: keep the first 19 chars without trailing whitespace and add an ellipsis.
                    String prefix = StringUtils.take(19, str);
                    int index = prefix.length() - 1;
                    CharSequence trimmed;
                    trim: {
                        // Scans backward from the prefix's last index and stops at the first
                        // non-whitespace character. If every character is whitespace, it falls
                        // through to the empty string and the result is just "...".
                        if (index >= 0) {
                            while (true) {
                                int next = index - 1;
                                if (!CharUtils.isWhitespace(prefix.charAt(index))) {
                                    trimmed = prefix.subSequence(0, index + 1);
                                    break trim;
                                }
                                if (next < 0) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        trimmed = "";
                    }
                    str = trimmed.toString() + "...";
                }
            }
            TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.Current)).bodyStyle;
            LocalKey colorsKey = LocalColors.Current;
            long secondaryColor = ((ColorScheme) composer.consume(colorsKey)).textSecondary;
            // Collapsed: one line with overflow value 2. Expanded: no line limit and overflow
            // value 1.
            int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 1;
            int overflow = ((Boolean) expandedState.getValue()).booleanValue() ? 1 : 2;
            Easing fastOutSlowIn = Easings.FastOutSlowIn;
            // The modifier is built with a 320 ms FastOutSlowIn tween, the same tween used for the
            // detail area's expand below.
            TextDefs.Text(str, androidx.compose.animation.b_2.a(companion, AnimationSpecs.tween(320, 0, fastOutSlowIn, 2)), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, maxLines, 0, null, bodyStyle, composer, 0, 0, 55288);
            // The extra line sits in its own group, so toggling it does not shift later groups. A
            // blank extraText shows nothing, not even the spacer of 4.
            composer.startReplaceableGroup(-1939782972);
            boolean showExtra = this.showExtra;
            if (showExtra) {
                String str2 = this.extraText;
                if (!StringUtils2.isBlank(str2)) {
                    ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, 4));
                    TextDefs.Text(str2, null, color, Closeables.sp(11), null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                }
            }
            // Ends the text column, balancing the groups opened since it started.
            HashUtil.endBoxLayout(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(companion, 10));
            // End alignment places the title and toggle icon at the trailing edge of their column.
            HorizontalAlignment end = Alignment.End;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy3 = Column.columnPolicy(Arrangement.Top, end, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash5 = composer.compositeKeyHash;
            CompositionScope localScope5 = composer.currentCompositionLocalScope();
            UiNode.COMPANION.getClass();
            ComposeFactory constructor2 = ComposeConstants.CONSTRUCTOR;
            ProbeSpec content5 = Materializer.materialize(companion);
            if (!validApplier) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Flags.updateNode(composer, ComposeConstants.SET_MEASURE_POLICY, columnPolicy3);
            Flags.updateNode(composer, ComposeConstants.SET_LOCAL_MAP, localScope5);
            ComposeSetter setCompositeKey2 = ComposeConstants.SET_COMPOSITE_KEY;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                HashUtil.maybeUpdateHash(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKey2);
            }
            HashUtil.callComposable(0, content5, new ComposeBlock(composer), composer, 2058660585);
            long titleSize = Closeables.sp(12);
            FontWeight bold = FontWeight.Bold;
            // The title is 12sp bold in textColor. The extra text shares the color but is 11sp
            // medium.
            TextDefs.Text(this.title, null, color, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, 5));
            ImageVector toggleIcon = RegexUtils.defaultIcon();
            // The content description switches between the collapse and expand labels with the
            // expanded state.
            String str3 = ((Boolean) expandedState.getValue()).booleanValue() ? "收起检测详情" : "展开检测详情";
            long j = ((ColorScheme) composer.consume(colorsKey)).textSecondary;
            Scope toggleModifier = androidx.compose.foundation.layout.b_2.n(companion, 19);
            composer.startReplaceableGroup(-1939751103);
            StateFlow onToggle = this.onToggle;
            // The layer block is rebuilt only when onToggle is a different instance or the slot is
            // empty. A change of expanded alone reuses the remembered block.
            boolean toggleChanged = composer.changed(onToggle);
            Object rememberedValue = composer.rememberedValue();
            if (toggleChanged || rememberedValue == EmptyRemember.INSTANCE) {
                rememberedValue = new GraphicsLayerBlock(onToggle, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 layerBlock = (Function1) rememberedValue;
            composer.endReplaceableGroup(false);
            // The toggle icon is tinted with the scheme's textSecondary and wrapped with the
            // remembered layer block.
            IconDefs.Icon(toggleIcon, str3, androidx.compose.ui.graphics.a_2.a(toggleModifier, layerBlock), j, composer, 0, 0);
            // Two closes in a row: the first ends the title column, the second ends the header
            // row.
            HashUtil.endBoxLayout(composer, false, true, false, false);
            HashUtil.endBoxLayout(composer, false, true, false, false);
            // Details enter with a 320 ms expand plus a 280 ms fade and leave with a 260 ms shrink
            // plus a 220 ms fade, so exit is quicker than entry. The content is DetailLambda kind
            // 0 built with the item and showExtra.
            androidx.compose.animation.a_2.c((Boolean) expandedState.getValue(), null, Transitions.expandIn(AnimationSpecs.tween(320, 0, fastOutSlowIn, 2), null, 14).plus(Transitions.fadeIn(AnimationSpecs.tween(280, 0, null, 6), 2)), Transitions.shrinkOut(AnimationSpecs.tween(260, 0, null, 6), null, 14).plus(Transitions.fadeOut(AnimationSpecs.tween(220, 0, null, 6), 2)), null, ComposableLambdas.composableLambda(composer, -220959113, new DetailLambda(0, detectionItem, showExtra)), composer, 1597446);
            composer.startReplaceableGroup(-1772787796);
            // Divider alpha over textPrimary is 0.1 in dark theme and 0.07 otherwise.
            if (!this.showDivider) {
                Scope dividerModifier = androidx.compose.foundation.layout.b_2.m(companion, 70, 0.0f, 0.0f, 0.0f, 14);
                long j2 = ((ColorScheme) composer.consume(colorsKey)).textPrimary;
                DividerDefs.HorizontalDivider(dividerModifier, 0.0f, Colors.withAlpha(ScanUiHelpers.isDarkTheme(composer) ? 0.1f : 0.07f, j2), composer, 6);
            }
            // Closes the outer clickable column, the first node opened in this method.
            HashUtil.endBoxLayout(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
