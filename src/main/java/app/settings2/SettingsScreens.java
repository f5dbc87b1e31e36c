/*
 * Builds the settings screen and its about page as composable functions that all work through one
 * shared composer. Each function turns its arguments into per-parameter dirty bits and skips its
 * body when every field reports unchanged. Otherwise it emits layout nodes and stores a restart
 * block that holds the same arguments. SettingsPage stacks a header, an AboutHeader surface and
 * titled sections from settingsSection; settingsRow, SettingsGroup, TitledCard, InfoCard and
 * StatusCard build the rows and cards. AboutScreen reads the package version once per context and
 * hands it to the content keyed on a saved flag. Every node block below is opened and then closed
 * innermost first, and that order must be kept.
 */
package app.settings2;

import material.ActionItemLambda;
import material.Controls;
import material.GroupRestart;
import material.IconImage;
import material.SectionCardContent;
import material.SurfaceBox;
import material.TextLabel;
import material.TextStyleLocals;
import material.TextStyles;
import material.ThemeColors;
import material.ThemeLocals;

import app.ui.Flags;
import app.ui.HashUtil;
import runtime.KeyDescription;
import runtime.LocalKey;
import runtime.LocalValues;
import runtime.MountEntry;
import runtime.MutableValue;
import runtime.NodeApplier;
import runtime.ObservedState;
import F.s_2;
import runtime.ProbeMode;
import runtime.RuntimeMarker;
import runtime.VectorPath;

import strings.StringChecks;

import kotlinx.coroutines.CoroutineScope;

import graphics.ColorValue;
import graphics.GradientBrush;
import graphics.GraphicsDefaults;
import graphics.SolidBrush;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;

import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

import com.evvilio.detect.core.ProbeEngine;
import com.evvilio.detect.core.UpdateInfo;

import screens.DerNode;
import screens.Painters;
import screens.ScreenEffects;

import java.util.List;
import java.util.WeakHashMap;

import layout.LayoutPolicy;
import layout.Layouts;
import layout.ScaleMode;
import layout.ScaleModes;
import layout.SectionBodyContent;

import scroll.ScrollPosition;

import platform.AndroidLocals;
import platform.LinkOpener;
import platform.PlatformLocals;

import actions.BinderCallback;
import app.detector.ClickCallbackLambda;
import app.detector.ForwardingLambda;
import app.detector.LinkOpenAction;
import app.detector.ScanTextButtonContent;
import actions.TextRestart;

import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import arrange.HorizontalArrangement;
import arrange.InsetsHolder;
import arrange.RowPolicies;
import arrange.RowWeights;
import arrange.SpacedArrangement;
import arrange.VerticalArrangement;

import helpers.ComposeHelpers;

import typography.TypeStyle;

import app.common.Lists;
import app.scan.ui.ScanUiHelpers;

import functions.Action;
import functions.ParamAction;
import kotlin.jvm.functions.Function2;

import ui.Alignments;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.HorizontalAlign;
import ui.VerticalAlign;
import ui.ViewModifier;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import lambdas.ComposableLambdas;
import lambdas.ContentLambda;
import lambdas.SettingsSurfaceLambda;

import lang.Checks;

import units.Values;

import common.CommonUi;

import glyphs.Glyphs;

import haptics.Haptics;

import anim.AnimationSpecs;
import anim.Animations;

import shapes.RoundedShape;
import shapes.Shapes;

import interaction.InteractionSource;

import relocation.ScrollRequester;

import draw.ClipModifiers;

import font.Weight;

import align.TextAlignment;

import app.settings.SettingsLambda;

import app.ui3.FlagSetter;

import restarts.ActionRestart;
import app.device.SwitchContentRenderer;

import paint.ImagePainter;

import geometry.BasicShape;

import offsets.Offsets;

import kotlinx.coroutines.internal.ContextScope;

import app.result.Result.Failure;
import kotlin.Unit;

/**
 * Has only static members, so it works as a namespace of composable functions and shared colour
 * constants and is never instantiated.
 */
public abstract class SettingsScreens {

    public static final int defaultFlags = 0;
    public static final long colorOnSurface = GraphicsDefaults.color(4280986606L);
    public static final long colorPrimaryLight = GraphicsDefaults.color(4281710959L);
    public static final long colorWhite = GraphicsDefaults.color(4294089771L);
    public static final long colorAccentPink = GraphicsDefaults.color(4293942639L);
    /**
     * The accent colour for the about page's badge background, badge icon tint and quote text,
     * built once when the class loads.
     */
    public static final long colorSurfaceTint = GraphicsDefaults.color(4287326165L);
    public static final long colorCardDark = GraphicsDefaults.color(4280594116L);

    /**
     * Draws a tappable column with an icon over a short label; it shrinks while pressed and runs
     * the click callback through haptics. AboutPage places three of these with equal row weight.
     * The caller supplies icon, label, modifier and onClick, and each of them owns one 3-bit field
     * of the changed and dirty masks, in that order.
     */
    public static final void aboutActionItem(VectorImage icon, String label, ViewModifier modifier, Action onClick, s_2 composer, int changed) {
        composer.startRestartGroup(-537659465);
        int dirty;
        // Fields the caller has already set (nonzero) are trusted as given. For an empty field the
        // composer is asked, and the result is recorded as 4 when the value changed or 2 when it
        // is the same, shifted into that parameter's slot (×1, ×16, ×128, ×1024).
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask keeps bit 0 plus the "same" bit and the top bit of each field. Skipping needs
        // all four parameters marked same (2+16+128+1024 = 1170) with bit 0 and the top bits
        // clear. A single parameter reported as changed (4 instead of 2) clears its "same" bit and
        // forces the body to run.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1077009995);
            // The slot holds ProbeMode.empty only on the first pass, so the InteractionSource is
            // made once and reused. That keeps the press tracking and the click modifier bound to
            // the same source across recompositions.
            Object cached = composer.rememberedValue();
            if (cached == ProbeMode.empty) {
                cached = new InteractionSource();
                composer.updateRememberedValue(cached);
            }
            InteractionSource interactionSource = (InteractionSource) cached;
            composer.endGroup(false);
            // The pressed state read from the remembered source drives both the scale target and
            // the glass surface's pressed argument, so the shrink and the surface style change
            // together.
            ObservedState pressed = (ObservedState) ScanUiHelpers.rememberPressed(interactionSource, composer, 6);
            Haptics haptics = (Haptics) composer.consume(PlatformLocals.localHaptics);
            // While pressed the target is 0.94, otherwise 1.0. The animated value is read twice
            // below and passed as both of the first two floats of the graphics modifier, so width
            // and height change by the same factor.
            ObservedState scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.94F : 1.0F, AnimationSpecs.tween(110, 0, null, 6),
                    "about_action_press", composer, 3120);
            // Modifiers wrap from the inside out: the caller's modifier gets the animated factor,
            // then the glass surface with a rounded-20 shape, then the click handling tied to
            // interactionSource and haptics, then a final outer wrapper.
            ViewModifier itemModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.d(ScanUiHelpers.glassSurface(androidx.compose.ui.graphics.a_2.b(modifier,
                    ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), 0.0F, 0.0F, null,
                    false, 131068), Shapes.rounded(20), null, (Boolean) pressed.getValue(), false, false, 54), interactionSource, null, false,
                    null, new ClickCallbackLambda(haptics, onClick, 3), 28), 0.0F, 13, 1);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            composer.startReplaceableGroup(-483455358);
            // A column with top arrangement and centred children puts the icon, the spacer and the
            // label on one vertical axis.
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and locals are read before the node is created or reused, because they
            // are written into that node straight afterwards.
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda content = Layouts.materializerOf(itemModifier);
            // Flags.throwInvalidApplier is expected to throw. The throw null that follows still
            // ends the method with a NullPointerException if it ever returns, so nothing goes on
            // to emit nodes into a foreign applier.
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            // On the first composition a fresh node is built from the factory; on later passes the
            // existing node in the slot table is reused, so measure policy and locals are written
            // into it again instead of into a new one.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a node update on each recomposition with the same key.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // Opens the content scope of the column just created. The HashUtil.endContent at the
            // end of this branch closes it, and the two calls must stay paired.
            HashUtil.beginContent(0, content, new MountEntry(composer), composer, 2058660585);
            // The icon tint is the theme's primary colour, read from the composition local at each
            // run, so a theme change recolours the icon.
            long tint = ((ThemeColors) composer.consume(ThemeLocals.localColors)).primary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // dirty & 0xe forwards only the icon's own field, so the icon call can skip on its own
            // when just the label changed.
            IconImage.icon(icon, null, androidx.compose.foundation.layout.b_2.n(base, 24), tint, composer, dirty & 0xe | 0x1b0, 0);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, 5));
            // dirty >> 3 & 0xe moves the label's field (0x70) down to the first slot (0xe) that
            // the text call expects for its text argument. For example, label unchanged (16)
            // becomes 2.
            TextLabel.text(label, null, 0L, Values.sp(13), null, Weight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 0, 131030);
            HashUtil.endContent(composer, false, true, false, false);
        }
        // A null scope means no recomposition can restart this function. Otherwise the block
        // stores the original arguments and the caller's changed bits (not dirty), so a restart
        // re-runs with the same inputs.
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionItemLambda(icon, label, modifier, onClick, changed);
        }
    }

    /**
     * Renders the large card at the top of the settings list: a rounded-24 settingsSurface whose
     * body is the cached AboutComposables.aboutScreenCache content, with onClick passed through as
     * the surface's action.
     */
    public static final void AboutHeader(kotlin.jvm.functions.Function0 onClick, s_2 composer, int changed) {
        composer.startRestartGroup(1462397896);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the mask is bit 0, the "same" bit and the top bit of the first field,
        // and skipping needs exactly 2 (unchanged) in that field.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The 0x180 fills settingsSurface's content slot, so it never calls changedInstance on
            // the static cached content. Masked with 0x2db it leaves 128, which counts as
            // unchanged. The shape slot stays empty, so the surface compares the shape itself.
            settingsSurface((Action) onClick, Shapes.rounded(24), AboutComposables.aboutScreenCache, composer, dirty & 0xe | 0x180);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionRestart(onClick, changed, 3);
        }
    }

    /**
     * Draws the about page avatar in a 136 box: a canvas layer drawn with a glow in the primary
     * colour, then a 112 image clipped to a circle with a 2-wide theme border, both centred.
     */
    public static final void AvatarImage(R.k_2 modifier, s_2 composer, int changed) {
        composer.startRestartGroup(2090438797);
        // Computes the dirty bits and runs the one-parameter skip check in one expression; the
        // result needs 2 in the modifier's field, the same as in AboutHeader.
        if ((((changed & 0xe) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LocalKey colorsLocal = ThemeLocals.localColors;
            // Both primary and border colours come from the same local key, read at separate
            // points, so each one tracks the current theme.
            long primary = ((ThemeColors) composer.consume(colorsLocal)).primary;
            ViewModifier boxModifier = androidx.compose.foundation.layout.b_2.n(modifier, 136);
            BoxAlign center = Alignments.center;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda content = Layouts.materializerOf(boxModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtil.beginContent(0, content, new MountEntry(composer), composer, 2058660585);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ViewModifier glowModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            composer.startReplaceableGroup(-396597115);
            // The glow drawing block is rebuilt only when the primary colour changes (changedLong)
            // or on first use, so the canvas gets a stable lambda between theme changes.
            boolean primaryChanged = composer.changedLong(primary);
            Object cached = composer.rememberedValue();
            if (primaryChanged || cached == ProbeMode.empty) {
                cached = new GlowDrawLambda(primary);
                composer.updateRememberedValue(cached);
            }
            ParamAction drawGlow = (ParamAction) cached;
            composer.endGroup(false);
            // The canvas is drawn before the image, so within the centred box the glow sits
            // underneath the circular avatar.
            ScreenEffects.canvas(glowModifier, drawGlow, composer, 6);
            ImagePainter avatar = Painters.avatarPainter(composer);
            ScaleMode crop = ScaleModes.crop;
            ViewModifier imageModifier = androidx.compose.foundation.layout.b_2.n(base, 112);
            RoundedShape circle = Shapes.circle;
            // Clip comes before the border, and the same circle shape is given to both, so the
            // border follows the clipped outline.
            ViewModifier clipped = ClipModifiers.clip(imageModifier, circle);
            long borderColor = ((ThemeColors) composer.consume(colorsLocal)).border;
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The escaped string is passed as the second argument of ScanHeaderIndicator together
            // with the crop scale mode.
            ScanUiHelpers.ScanHeaderIndicator(avatar, "Aster\u68c0\u6d4b\u5934\u50cf", clipped.then(new BorderModifierNodeElement(2, borderBrush, circle)), null, crop, 0.0F,
                    null, composer, 24632);
            HashUtil.endContent(composer, false, true, false, false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ForwardingLambda(modifier, changed, 3);
        }
    }

    /**
     * Wraps caller-supplied row content in a full-width, clickable row with vertical centring.
     * While pressed the row shrinks to 0.985 and gets a faint tint. The content lambda receives
     * the row scope so that its children can use weights.
     */
    public static final void settingsRow(Action onClick, ContentLambda content, s_2 composer, int changed) {
        composer.startRestartGroup(1553898668);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Two-parameter skip check: only bits 0, 1, 3, 4 and 6 are kept, and both fields must read
        // "same" (2 + 16 = 18).
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-287501149);
            Object cached = composer.rememberedValue();
            if (cached == ProbeMode.empty) {
                cached = new InteractionSource();
                composer.updateRememberedValue(cached);
            }
            InteractionSource interactionSource = (InteractionSource) cached;
            composer.endGroup(false);
            ObservedState pressed = (ObservedState) ScanUiHelpers.rememberPressed(interactionSource, composer, 6);
            Haptics haptics = (Haptics) composer.consume(PlatformLocals.localHaptics);
            // The same press scaling as aboutActionItem but gentler, 0.985 with a tween argument
            // of 90, because rows span the full width and a larger shrink would be more visible.
            ObservedState scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.985F : 1.0F, AnimationSpecs.tween(90, 0, null, 6),
                    "settings_row_press", composer, 3120);
            ViewModifier scaledModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.e(EmptyModifier.INSTANCE, 1.0F),
                    ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), 0.0F, 0.0F, null,
                    false, 131068);
            composer.startReplaceableGroup(-287488393);
            // The theme lookup stays inside its own replaceable group whichever branch runs.
            // Pressed gives the theme's press tint at alpha 0.06, otherwise transparent.
            long pressTint = ((Boolean) pressed.getValue()).booleanValue()
                    ? ColorValue.withAlpha(0.06F, ((ThemeColors) composer.consume(ThemeLocals.localColors)).pressTint)
                    : ColorValue.transparent;
            composer.endGroup(false);
            // The tint is applied as a background over the scaled full-width base, then the click
            // handling and the row wrapper are added; the numbers 14 and 12 are passed to that
            // outer wrapper.
            ViewModifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.b(scaledModifier,
                    pressTint, GraphicsDefaults.rectangleShape), interactionSource, null, false, null, new ClickCallbackLambda(haptics, onClick, 4), 28), 14, 12);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Moves the content's field up and back down again to build the flags for the content
            // call. For example, content unchanged (16): 16 << 6 = 1024, | 0x180 = 1408, then >> 6
            // = 22, & 0x70 = 16, | 6 = 22.
            int contentChanged = dirty << 6 & 0x1c00 | 0x180;
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda rowContent = Layouts.materializerOf(rowModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtil.beginContent(0, rowContent, new MountEntry(composer), composer, 2058660585);
            // The content draws straight inside the row with RowWeights.INSTANCE as its scope, so
            // any weight modifiers it uses share the row's width.
            content.invoke(RowWeights.INSTANCE, composer, contentChanged >> 6 & 0x70 | 6);
            // These four calls close, innermost first, the groups opened from the row policy group
            // onward; they do inline what HashUtil.endContent does elsewhere, and their count must
            // match the opens.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets both arguments plus the caller's changed bits; the literal 10
            // is a selector passed to GroupRestart, which is shared with settingsSection (which
            // passes 11).
            scope.updateBlock = new GroupRestart(changed, 10, onClick, content);
        }
    }

    /**
     * A full-width, clickable glass surface shaped by the caller. While pressed it shrinks to
     * 0.985 and shows the pressed glass state, and it hosts the given content. AboutHeader is its
     * caller here.
     */
    public static final void settingsSurface(Action onClick, RoundedShape shape, ContentLambda content, s_2 composer, int changed) {
        composer.startRestartGroup(778984235);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(shape) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Three-parameter skip check: each field must hold 2 (2 + 16 + 128 = 146), with bit 0 and
        // the top bits clear.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(282777430);
            Object cached = composer.rememberedValue();
            if (cached == ProbeMode.empty) {
                cached = new InteractionSource();
                composer.updateRememberedValue(cached);
            }
            InteractionSource interactionSource = (InteractionSource) cached;
            composer.endGroup(false);
            ObservedState pressed = (ObservedState) ScanUiHelpers.rememberPressed(interactionSource, composer, 6);
            Haptics haptics = (Haptics) composer.consume(PlatformLocals.localHaptics);
            ObservedState scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.985F : 1.0F, AnimationSpecs.tween(100, 0, null, 6),
                    "settings_surface_press", composer, 3120);
            // shape is passed twice, once to glassSurface and once to the surface itself, so the
            // glass effect and the surface outline match. The surface colour is transparent and
            // lets the glass modifier provide the fill.
            SurfaceBox.surface(androidx.compose.foundation.a_2.d(ScanUiHelpers.glassSurface(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.b_2.e(EmptyModifier.INSTANCE,
                    1.0F), ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), 0.0F, 0.0F,
                    null, false, 131068), shape, null, (Boolean) pressed.getValue(), false, false, 54), interactionSource, null, false, null,
                    new ClickCallbackLambda(haptics, onClick, 5), 28), shape, ColorValue.transparent, 0L, 0.0F, 0.0F, null, content, composer,
                    dirty & 0x70 | 0x180 | dirty << 15 & 0x1c00000, 120);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsSurfaceLambda(onClick, shape, content, changed, 10);
        }
    }

    /**
     * Draws a thin divider in the theme's divider colour, inset through its modifier. Its argument
     * order is (changed, composer), the reverse of the other functions, and every caller here
     * passes 0.
     */
    public static final void SettingsDivider(int changed, s_2 composer) {
        composer.startRestartGroup(577264852);
        // changed == 0 is the only state in which the body may be skipped, because the function
        // takes no parameters to compare.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Controls.divider(androidx.compose.foundation.layout.b_2.m(EmptyModifier.INSTANCE, 69, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                    ((ThemeColors) composer.consume(ThemeLocals.localColors)).divider, composer, 6);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchContentRenderer(changed, 1);
        }
    }

    /**
     * A 42 square with rounded-13 corners, filled with the given background colour, and a 23 white
     * icon centred in it. TitledCard uses it as the leading badge of a row.
     */
    public static final void IconBadge(b0.f_2 icon, long background, s_2 composer, int changed) {
        composer.startRestartGroup(-2130201635);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(icon) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(background) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Clipping comes before the background, so the fill is confined to the rounded shape
            // even though the background itself is given a plain rectangle shape.
            ViewModifier boxModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(androidx.compose.foundation.layout.b_2.n(base, 42),
                    Shapes.rounded(13)), background, GraphicsDefaults.rectangleShape);
            BoxAlign center = Alignments.center;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda content = Layouts.materializerOf(boxModifier);
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtil.beginContent(0, content, new MountEntry(composer), composer, 2058660585);
            long white = ColorValue.white;
            // The icon is always white, whatever the background, so callers must pass backgrounds
            // dark enough to contrast with it.
            IconImage.icon(icon, null, androidx.compose.foundation.layout.b_2.n(base, 23), white, composer, dirty & 0xe | 0xdb0, 0);
            HashUtil.endContent(composer, false, true, false, false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BinderCallback(icon, background, changed, 1);
        }
    }

    /**
     * Host that switches between two pieces of content according to a saved boolean state. It
     * reads the app's version name once per context and passes it, together with that state, into
     * the animated content lambda.
     */
    public static final void AboutScreen(int changed, s_2 composer) {
        // Kept as Object so that it can take the place of a failure result in the conditional cast
        // below.
        Object fallbackVersion = "1.0.0";
        composer.startRestartGroup(-374519319);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Saved state with no keys, which survives recreation through
            // ComposeHelpers.rememberSaved. FalseSupplier.INSTANCE provides its first value.
            MutableValue aboutState = (MutableValue) ComposeHelpers.rememberSaved(new Object[0], null, FalseSupplier.INSTANCE, composer, 6);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            composer.startReplaceableGroup(123237150);
            // The version is looked up again only when the Context instance changes, so the
            // package manager isn't queried on each recomposition.
            boolean contextChanged = composer.changed(context);
            Object cachedVersion = composer.rememberedValue();
            RuntimeMarker empty = ProbeMode.empty;
            if (contextChanged || cachedVersion == empty) {
                // Falls back to "1.0.0" when the package info is missing or cannot be read.
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (versionName == null) {
                        versionName = "1.0.0";
                    }
                } catch (Throwable error) {
                    // Any throwable from the lookup is wrapped, not rethrown, so a failed lookup
                    // can't abort composition.
                    versionName = ScanUiHelpers.wrapException(error);
                }
                // A wrapped Failure is replaced with fallbackVersion; any other value is cast to
                // String and remembered. A thrown lookup therefore ends up as the fallback, the
                // same outcome as a null versionName.
                cachedVersion = (String) (!(versionName instanceof Failure) ? versionName : fallbackVersion);
                composer.updateRememberedValue(cachedVersion);
            }
            String version = (String) cachedVersion;
            composer.endGroup(false);
            // By this point the value is either the real version name or the fallback, so this
            // check is expected to pass.
            Checks.checkNotNull(version);
            boolean showAbout = (Boolean) aboutState.getValue();
            composer.startReplaceableGroup(123243523);
            boolean stateChanged = composer.changed(aboutState);
            Object cachedBack = composer.rememberedValue();
            // The back callback is rebuilt only when the state object itself changes, so the back
            // handler receives a stable instance on ordinary recompositions.
            if (stateChanged || cachedBack == empty) {
                cachedBack = new FlagSetter(aboutState, 7);
                composer.updateRememberedValue(cachedBack);
            }
            Action onBack = (Action) cachedBack;
            composer.endGroup(false);
            // The current flag value and the remembered callback are handed to the back handler,
            // tying back presses to the same saved state that picks the shown content.
            ComposeHelpers.backHandler(showAbout, onBack, composer, 0);
            Boolean value = (Boolean) aboutState.getValue();
            value.getClass();
            // Content is keyed on the boolean value, with TransitionSpec.CONTENT_TRANSFORM between
            // states; the lambda gets the version and the mutable state so that the shown content
            // can change it.
            ScanUiHelpers.AnimatedContentHost(value, null, TransitionSpec.CONTENT_TRANSFORM, null, "settings_about_transition", null,
                    ComposableLambdas.composable(composer, 610690950, new DerNode(version, aboutState, 1)), composer, 1597824, 42);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchContentRenderer(changed, 2);
        }
    }

    /**
     * Draws a section title in the primary colour (14 sp, semi-bold) above a glass surface with
     * rounded-23 corners that hosts the caller's content through SectionCardContent.
     */
    public static final void settingsSection(String title, ContentLambda content, s_2 composer, int changed) {
        composer.startRestartGroup(-193853854);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Every caller here passes 54 (0x36): the title field is preset to 6 and the content field
        // to 0x30, so neither is compared, and 54 & 0x5b = 18 always satisfies the skip check.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ((ThemeColors) composer.consume(ThemeLocals.localColors)).primary;
            long fontSize = Values.sp(14);
            Weight fontWeight = Weight.semiBold;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // dirty & 0xe forwards only the title's field to the text call, so the label can skip
            // on its own when only the content changed.
            TextLabel.text(title, androidx.compose.foundation.layout.b_2.m(base, 5, 0.0F, 0.0F, 8, 6), color, fontSize, null, fontWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c30, 0, 131024);
            // The same radius is used for the glassSurface shape and the surface shape, keeping
            // the two outlines the same.
            float cornerRadius = 23;
            SurfaceBox.surface(ScanUiHelpers.glassSurface(base, Shapes.rounded(cornerRadius), null, false, false, false, 62), Shapes.rounded(cornerRadius),
                    ColorValue.transparent, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composable(composer, -1143323587, new SectionCardContent(content, 1)), composer, 12583296, 120);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupRestart(changed, 11, title, content);
        }
    }

    /**
     * A card row: a 42 icon tile with a gradient fill and a faint white border, then a weighted
     * column with a 16 sp title and a 14 sp description, and an optional divider underneath. The
     * defaults mask decides whether modifier falls back to the empty modifier.
     */
    public static final void InfoCard(b0.f_2 icon, String title, String description, long color, boolean showDivider, R.k_2 modifier,
            s_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1578603191);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDivider) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults is the sixth parameter, modifier. When set, its field is forced to
        // 0x30000 and the caller's value is replaced with EmptyModifier inside the body.
        int modifierDefault = defaults & 0x20;
        ViewModifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            itemModifier = (ViewModifier) modifier;
        } else if ((0x70000 & changed) == 0) {
            itemModifier = (ViewModifier) modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            itemModifier = (ViewModifier) modifier;
        }
        // Six-parameter skip check: every field must read "same" (2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74898).
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The default is resolved only in the branch that draws, so a skipped run keeps the
            // passed modifier in itemModifier, and that is what the restart block captures.
            if (modifierDefault != 0) {
                itemModifier = base;
            }
            RoundedShape iconShape = Shapes.rounded(14);
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.currentCompositeKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda columnContent = Layouts.materializerOf(base);
            // The applier type is checked once and reused for the four nested nodes, because all
            // of them go to the same composer within this run.
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Flags.setNodeValue(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Flags.setNodeValue(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                HashUtil.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            HashUtil.beginContent(0, columnContent, new MountEntry(composer), composer, 2058660585);
            // itemModifier applies to the inner row, not the outer column, so callers size or
            // space the row itself; the divider stays outside it.
            ViewModifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(itemModifier, 1.0F),
                    16, 15);
            VerticalAlign topAlign = Alignments.top;
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, topAlign, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.currentCompositeKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            ContentLambda rowContent = Layouts.materializerOf(rowModifier);
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, rowPolicy);
            Flags.setNodeValue(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                HashUtil.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            HashUtil.beginContent(0, rowContent, new MountEntry(composer), composer, 2058660585);
            RowWeights rowScope = RowWeights.INSTANCE;
            ViewModifier iconClip = ClipModifiers.clip(androidx.compose.foundation.layout.b_2.n(base, 42), iconShape);
            // Two-stop gradient from the given colour to the same colour at alpha 0.68, drawn
            // between Offsets.zero and Offsets.infinite.
            ColorValue[] gradientStops = new ColorValue[2];
            gradientStops[0] = new ColorValue(color);
            long fadedColor = ColorValue.withAlpha(0.68F, color);
            gradientStops[1] = new ColorValue(fadedColor);
            List stops = Lists.listOf(gradientStops);
            long gradientStart = Offsets.zero;
            long gradientEnd = Offsets.infinite;
            ViewModifier gradientModifier = androidx.compose.foundation.a_2.a(iconClip, new GradientBrush(stops, null, gradientStart, gradientEnd, 0));
            long white = ColorValue.white;
            long borderColor = ColorValue.withAlpha(0.24F, white);
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The border is added after the gradient and shares iconShape (rounded 14) with the
            // clip, so all three follow one outline.
            ViewModifier iconBoxModifier = gradientModifier.then(new BorderModifierNodeElement(1, borderBrush, iconShape));
            BoxAlign center = Alignments.center;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.currentCompositeKeyHash;
            LocalValues boxLocals = composer.currentCompositionLocalMap();
            ContentLambda boxContent = Layouts.materializerOf(iconBoxModifier);
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, boxPolicy);
            Flags.setNodeValue(composer, setLocals, boxLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKey)) {
                HashUtil.applyKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            HashUtil.beginContent(0, boxContent, new MountEntry(composer), composer, 2058660585);
            // Passes the icon's field with dirty & 0xe, as in IconBadge, so the icon can skip
            // separately from the text fields.
            IconImage.icon(icon, null, androidx.compose.foundation.layout.b_2.n(base, 23), white, composer, dirty & 0xe | 0xdb0, 0);
            HashUtil.endContent(composer, false, true, false, false);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(base, 13));
            // Weight 1 gives the text column all the row width left after the icon tile and the 13
            // spacer.
            ViewModifier textModifier = RowWeights.weight(rowScope, 1.0F);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy textPolicy = ColumnPolicies.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int textKey = composer.currentCompositeKeyHash;
            LocalValues textLocals = composer.currentCompositionLocalMap();
            ContentLambda textContent = Layouts.materializerOf(textModifier);
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, textPolicy);
            Flags.setNodeValue(composer, setLocals, textLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKey)) {
                HashUtil.applyKeyHash(textKey, composer, textKey, setKeyHash);
            }
            HashUtil.beginContent(0, textContent, new MountEntry(composer), composer, 2058660585);
            TextLabel.text(title, null, 0L, Values.sp(16), null, Weight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 0, 131030);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, 5));
            LocalKey colorsLocal = ThemeLocals.localColors;
            // The description takes the caller's field through dirty >> 6 & 0xe and a 22 sp line
            // height, so wrapped lines have more room than the 14 sp font alone would give.
            TextLabel.text(description, null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, Values.sp(14), null, null, null, 0L, null, null,
                    Values.sp(22), 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0xc00, 6, 130034);
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
            // The conditional divider gets its own replaceable group, so toggling showDivider adds
            // or removes only that group and leaves the slots that follow aligned.
            composer.startReplaceableGroup(228137216);
            if (showDivider) {
                Controls.divider(androidx.compose.foundation.layout.b_2.m(base, 71, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                        ((ThemeColors) composer.consume(colorsLocal)).divider, composer, 6);
            }
            HashUtil.endContent(composer, false, false, true, false);
            composer.endGroup(false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block also receives the raw defaults mask, so a restart resolves the
            // modifier default the same way.
            scope.updateBlock = new SectionContentLambda(icon, title, description, color, showDivider, itemModifier, changed, defaults);
        }
    }

    /**
     * Full-screen about page: an animated backdrop, then a scrolling column with a toolbar, an
     * avatar that scales in, a title with a badge, a quote line, three action items and three
     * sections. Two remembered scroll requesters connect the first two action items to places in
     * the content.
     */
    public static final void AboutPage(String version, H1.a_2 onBack, s_2 composer, int changed) {
        composer.startRestartGroup(1664386117);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(version) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LinkOpener linkOpener = (LinkOpener) composer.consume(PlatformLocals.localLinkOpener);
            ScrollPosition scroll = ScreenEffects.rememberScroll(composer);
            composer.startReplaceableGroup(1596175702);
            WeakHashMap holders = InsetsHolder.holders;
            InsetsHolder insets = VerticalArrangement.currentInsets(composer);
            composer.endGroup(false);
            // Bottom padding is the navigation bar inset plus 104; with a 24 inset it comes to
            // 128, so the last section can scroll clear of the bar and of any overlay drawn above
            // the page.
            float bottomPadding = ScreenEffects.paddingOf(insets.navigationBars, composer).bottom() + 104;
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            // The coroutine scope is remembered once inside nested groups and read from the
            // wrapper's field a; the scroll actions below launch on it.
            Object cachedScope = composer.rememberedValue();
            RuntimeMarker empty = ProbeMode.empty;
            if (cachedScope == empty) {
                ContextScope taskContext = Flags.coroutineContextOf(composer);
                androidx.compose.runtime.a_2 canceller = new androidx.compose.runtime.a_2(taskContext);
                composer.updateRememberedValue(canceller);
                cachedScope = canceller;
            }
            composer.endGroup(false);
            CoroutineScope coroutineScope = ((androidx.compose.runtime.a_2) cachedScope).a;
            composer.endGroup(false);
            composer.startReplaceableGroup(1276504684);
            // Each requester is created once. The first is attached to the column that wraps the
            // first section; the second goes into that section's body content.
            Object cachedAbout = composer.rememberedValue();
            if (cachedAbout == empty) {
                cachedAbout = new ScrollRequester();
                composer.updateRememberedValue(cachedAbout);
            }
            ScrollRequester aboutRequester = (ScrollRequester) cachedAbout;
            composer.endGroup(false);
            composer.startReplaceableGroup(1276506828);
            Object cachedDetail = composer.rememberedValue();
            if (cachedDetail == empty) {
                cachedDetail = new ScrollRequester();
                composer.updateRememberedValue(cachedDetail);
            }
            ScrollRequester detailRequester = (ScrollRequester) cachedDetail;
            composer.endGroup(false);
            composer.startReplaceableGroup(1276508649);
            Object cachedVisible = composer.rememberedValue();
            // Starts as false with the structural equality policy, so the avatar begins at scale
            // 0.78 until something sets it to true.
            if (cachedVisible == empty) {
                cachedVisible = Flags.mutableValueOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(cachedVisible);
            }
            MutableValue avatarVisible = (MutableValue) cachedVisible;
            composer.endGroup(false);
            // The target is 1.0 when avatarVisible is true, otherwise 0.78, animated with
            // AnimationSpecs.spring(0.72, 260); the value scales the avatar in both directions.
            ObservedState avatarScale = Animations.animateFloat(((Boolean) avatarVisible.getValue()).booleanValue() ? 1.0F : 0.78F,
                    AnimationSpecs.spring(0.72F, 260.0F, null, 4), "about_avatar_enter", composer, 3120);
            // The effect is keyed on Unit.INSTANCE and its block is remembered, so it starts on
            // first composition and doesn't restart on recomposition; it receives avatarVisible.
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceableGroup(1276516281);
            Object cachedEffect = composer.rememberedValue();
            if (cachedEffect == empty) {
                cachedEffect = new FlagSetterCoroutine(avatarVisible, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 enterEffect = (Function2) cachedEffect;
            composer.endGroup(false);
            Flags.launchedEffect(composer, enterEffect, effectKey);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ViewModifier fullSize = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            LocalKey colorsLocal = ThemeLocals.localColors;
            long backgroundColor = ((ThemeColors) composer.consume(colorsLocal)).background;
            BasicShape rectangle = GraphicsDefaults.rectangleShape;
            ViewModifier rootModifier = androidx.compose.foundation.a_2.b(fullSize, backgroundColor, rectangle);
            composer.startReplaceableGroup(733328855);
            BoxAlign topStart = Alignments.topStart;
            LayoutPolicy rootPolicy = BoxPolicies.boxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootKey = composer.currentCompositeKeyHash;
            LocalValues rootLocals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda rootContent = Layouts.materializerOf(rootModifier);
            NodeApplier applier = composer.applier;
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Flags.setNodeValue(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Flags.setNodeValue(composer, setLocals, rootLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootKey)) {
                HashUtil.applyKeyHash(rootKey, composer, rootKey, setKeyHash);
            }
            HashUtil.beginContent(0, rootContent, new MountEntry(composer), composer, 2058660585);
            // Backdrop and overlay come before the scrolling column in the top-start box, so they
            // sit behind all the scrolling content and stay fixed while it moves.
            ScreenEffects.animatedBackdrop(androidx.compose.foundation.layout.b_2.d(base, 1.0F), 1.15F, 5.4F, composer, 438);
            ScreenEffects.backdropOverlay(androidx.compose.foundation.layout.b_2.d(base, 1.0F), composer, 6);
            // The full-size scroll modifier gets bottomPadding only in its fourth slot; the other
            // three are 0.
            ViewModifier scrollModifier = androidx.compose.foundation.layout.b_2.m(ScreenEffects.verticalScroll(androidx.compose.foundation.layout.b_2.d(base,
                    1.0F), scroll), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            composer.startReplaceableGroup(-483455358);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            LayoutPolicy scrollPolicy = ColumnPolicies.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int scrollKey = composer.currentCompositeKeyHash;
            LocalValues scrollLocals = composer.currentCompositionLocalMap();
            ContentLambda scrollContent = Layouts.materializerOf(scrollModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, scrollPolicy);
            Flags.setNodeValue(composer, setLocals, scrollLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), scrollKey)) {
                HashUtil.applyKeyHash(scrollKey, composer, scrollKey, setKeyHash);
            }
            HashUtil.beginContent(0, scrollContent, new MountEntry(composer), composer, 2058660585);
            // The header block gets a full-width background in the primary colour at alpha 0.1 and
            // a padding of 13, 8, 13, 24 around it.
            ViewModifier headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.e(base, 1.0F),
                    ColorValue.withAlpha(0.1F, ((ThemeColors) composer.consume(colorsLocal)).primary), rectangle);
            float horizontalPadding = 13;
            ViewModifier headerModifier = androidx.compose.foundation.layout.b_2.l(headerBackground, horizontalPadding, 8, horizontalPadding, 24);
            composer.startReplaceableGroup(733328855);
            LayoutPolicy headerPolicy = BoxPolicies.boxPolicy(topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerKey = composer.currentCompositeKeyHash;
            LocalValues headerLocals = composer.currentCompositionLocalMap();
            ContentLambda headerContent = Layouts.materializerOf(headerModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, headerPolicy);
            Flags.setNodeValue(composer, setLocals, headerLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKey)) {
                HashUtil.applyKeyHash(headerKey, composer, headerKey, setKeyHash);
            }
            HashUtil.beginContent(0, headerContent, new MountEntry(composer), composer, 2058660585);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            ViewModifier headerColumnModifier = androidx.compose.foundation.layout.b_2.e(base, 1.0F);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy headerColumnPolicy = ColumnPolicies.columnPolicy(top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int headerColumnKey = composer.currentCompositeKeyHash;
            LocalValues headerColumnLocals = composer.currentCompositionLocalMap();
            ContentLambda headerColumnContent = Layouts.materializerOf(headerColumnModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, headerColumnPolicy);
            Flags.setNodeValue(composer, setLocals, headerColumnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerColumnKey)) {
                HashUtil.applyKeyHash(headerColumnKey, composer, headerColumnKey, setKeyHash);
            }
            HashUtil.beginContent(0, headerColumnContent, new MountEntry(composer), composer, 2058660585);
            ViewModifier toolbarModifier = androidx.compose.foundation.layout.b_2.e(base, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            HorizontalArrangement startArrangement = Arrangements.start;
            LayoutPolicy toolbarPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int toolbarKey = composer.currentCompositeKeyHash;
            LocalValues toolbarLocals = composer.currentCompositionLocalMap();
            ContentLambda toolbarContent = Layouts.materializerOf(toolbarModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, toolbarPolicy);
            Flags.setNodeValue(composer, setLocals, toolbarLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), toolbarKey)) {
                HashUtil.applyKeyHash(toolbarKey, composer, toolbarKey, setKeyHash);
            }
            HashUtil.beginContent(0, toolbarContent, new MountEntry(composer), composer, 2058660585);
            // dirty >> 3 & 0xe moves onBack's field into the first slot of the icon button, whose
            // icon is the cached back arrow content.
            Controls.iconButton(onBack, null, false, null, null, AboutComposables.backArrowCache, composer, dirty >> 3 & 0xe | 0x30000);
            TextLabel.text("\u5173\u4e8e\u672c\u5e94\u7528", null, 0L, Values.sp(19), null, Weight.semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131030);
            HashUtil.endContent(composer, false, true, false, false);
            // The animated value is passed as both of the first two floats of the graphics
            // modifier, so the avatar grows evenly from 0.78 to 1.0.
            AvatarImage(androidx.compose.ui.graphics.a_2.b(base, ((Number) avatarScale.getValue()).floatValue(),
                    ((Number) avatarScale.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131068), composer, 0);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, horizontalPadding));
            composer.startReplaceableGroup(693286680);
            LayoutPolicy titleRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int titleRowKey = composer.currentCompositeKeyHash;
            LocalValues titleRowLocals = composer.currentCompositionLocalMap();
            ContentLambda titleRowContent = Layouts.materializerOf(base);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, titleRowPolicy);
            Flags.setNodeValue(composer, setLocals, titleRowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), titleRowKey)) {
                HashUtil.applyKeyHash(titleRowKey, composer, titleRowKey, setKeyHash);
            }
            HashUtil.beginContent(0, titleRowContent, new MountEntry(composer), composer, 2058660585);
            TextLabel.text("Aster\u68c0\u6d4b", null, 0L, Values.sp(27), null, Weight.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131030);
            // spacing (7) serves as both the spacer after the title and the second numeric
            // argument of the quote's modifier, so changing it changes both.
            float spacing = 7;
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(base, spacing));
            ViewModifier badgeSize = androidx.compose.foundation.layout.b_2.n(base, 29);
            // badgeRadius (10) serves as both the badge's corner radius and the gap in the action
            // row's SpacedArrangement.
            float badgeRadius = 10;
            ViewModifier badgeClip = ClipModifiers.clip(badgeSize, Shapes.rounded(badgeRadius));
            long accent = colorSurfaceTint;
            ViewModifier badgeModifier = androidx.compose.foundation.a_2.b(badgeClip, ColorValue.withAlpha(0.17F, accent), rectangle);
            BoxAlign center = Alignments.center;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy badgePolicy = BoxPolicies.boxPolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int badgeKey = composer.currentCompositeKeyHash;
            LocalValues badgeLocals = composer.currentCompositionLocalMap();
            ContentLambda badgeContent = Layouts.materializerOf(badgeModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, badgePolicy);
            Flags.setNodeValue(composer, setLocals, badgeLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKey)) {
                HashUtil.applyKeyHash(badgeKey, composer, badgeKey, setKeyHash);
            }
            // Here the content is invoked directly and the group is started on the next line,
            // which matches what HashUtil.beginContent does elsewhere; the two following
            // endContent calls close the badge and the title row.
            badgeContent.invoke(new MountEntry(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            VectorImage badgeIcon = Glyphs.badgeIcon();
            float iconSize = 20;
            IconImage.icon(badgeIcon, null, androidx.compose.foundation.layout.b_2.n(base, iconSize), accent, composer, 3504, 0);
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
            TextLabel.text("By.Aster", null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, Values.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 131058);
            long quoteSize = Values.sp(13);
            long quoteLineHeight = Values.sp(20);
            ViewModifier quoteModifier = androidx.compose.foundation.layout.b_2.e(base, 1.0F);
            float quotePadding = 18;
            // The quote text uses the accent colour, a 13 sp font, a 20 sp line height and
            // TextAlignment(3).
            TextLabel.text("\u300e\u65f6\u5149\u6d41\u8f6c\uff0c\u613f\u4f60\u80fd\u4e0e\u73cd\u7231\u4e4b\u4eba\u518d\u5ea6\u91cd\u9022\u300f\ud83c\udf41",
                    androidx.compose.foundation.layout.b_2.j(quoteModifier, quotePadding, spacing), accent, quoteSize, null, null, null, 0L, null,
                    new TextAlignment(3), quoteLineHeight, 0, false, 0, 0, null, null, composer, 3510, 6, 129520);
            // iconSize (20) is reused as the gap between the quote and the action row.
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, iconSize));
            ViewModifier actionsModifier = androidx.compose.foundation.layout.b_2.e(base, 1.0F);
            SpacedArrangement actionsArrangement = new SpacedArrangement(badgeRadius);
            composer.startReplaceableGroup(693286680);
            LayoutPolicy actionsPolicy = RowPolicies.rowPolicy(actionsArrangement, Alignments.top, composer);
            composer.startReplaceableGroup(-1323940314);
            int actionsKey = composer.currentCompositeKeyHash;
            LocalValues actionsLocals = composer.currentCompositionLocalMap();
            ContentLambda actionsContent = Layouts.materializerOf(actionsModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, actionsPolicy);
            Flags.setNodeValue(composer, setLocals, actionsLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), actionsKey)) {
                HashUtil.applyKeyHash(actionsKey, composer, actionsKey, setKeyHash);
            }
            HashUtil.beginContent(0, actionsContent, new MountEntry(composer), composer, 2058660585);
            RowWeights rowScope = RowWeights.INSTANCE;
            // The icon is built once and cached in a static field.
            VectorImage questionIcon = ComposeHelpers.questionAnswerIcon;
            if (questionIcon == null) {
                // Builds a 24×24 vector on first use: two closed subpaths filled with black
                // through VectorBuilder.addPath, then stored in the static field so later
                // compositions skip the building.
                VectorBuilder builder = new VectorBuilder("Filled.QuestionAnswer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(ColorValue.black);
                VectorPath path = new VectorPath(1);
                path.moveTo(21.0F, 6.0F);
                path.horizontalBy(-2.0F);
                path.verticalBy(9.0F);
                path.lineTo(6.0F, 15.0F);
                path.verticalBy(2.0F);
                path.curveBy(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalBy(11.0F);
                path.lineBy(4.0F, 4.0F);
                path.lineTo(22.0F, 7.0F);
                path.curveBy(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                path.moveTo(17.0F, 12.0F);
                path.lineTo(17.0F, 3.0F);
                path.curveBy(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(3.0F, 2.0F);
                path.curveBy(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalBy(14.0F);
                path.lineBy(4.0F, -4.0F);
                path.horizontalBy(10.0F);
                path.curveBy(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, 0, fill);
                questionIcon = builder.build();
                ComposeHelpers.questionAnswerIcon = questionIcon;
            }
            // Each of the three items has weight 1, so each takes a third of the row after the
            // gaps. This first item's action scrolls to aboutRequester, on the remembered
            // coroutine scope.
            aboutActionItem(questionIcon, "\u573a\u666f", RowWeights.weight(rowScope, 1.0F), new ScrollToSectionAction(coroutineScope, aboutRequester, 0), composer, 48);
            // Targets detailRequester, which lies inside the first section's body, not at a
            // section boundary.
            aboutActionItem(Values.mechanismIcon(), "\u673a\u5236", RowWeights.weight(rowScope, 1.0F), new ScrollToSectionAction(coroutineScope, detailRequester, 1), composer, 48);
            // The third item opens a link through the platform's link opener and doesn't scroll.
            aboutActionItem(CommonUi.channelIcon(), "\u9891\u9053", RowWeights.weight(rowScope, 1.0F), new LinkOpenAction(linkOpener, 5), composer, 48);
            // Closes, innermost first, the action row, the header column and the header box.
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
            ViewModifier sectionsModifier = androidx.compose.foundation.layout.b_2.j(base, horizontalPadding, quotePadding);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy sectionsPolicy = ColumnPolicies.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int sectionsKey = composer.currentCompositeKeyHash;
            LocalValues sectionsLocals = composer.currentCompositionLocalMap();
            ContentLambda sectionsContent = Layouts.materializerOf(sectionsModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, sectionsPolicy);
            Flags.setNodeValue(composer, setLocals, sectionsLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), sectionsKey)) {
                HashUtil.applyKeyHash(sectionsKey, composer, sectionsKey, setKeyHash);
            }
            HashUtil.beginContent(0, sectionsContent, new MountEntry(composer), composer, 2058660585);
            // Attaching aboutRequester to this wrapper column makes the column around the first
            // section the place the first action item brings into view.
            ViewModifier aboutModifier = androidx.compose.foundation.relocation.a_2.a(aboutRequester);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy aboutPolicy = ColumnPolicies.columnPolicy(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int aboutKey = composer.currentCompositeKeyHash;
            LocalValues aboutLocals = composer.currentCompositionLocalMap();
            ContentLambda aboutContent = Layouts.materializerOf(aboutModifier);
            if (!(applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, aboutPolicy);
            Flags.setNodeValue(composer, setLocals, aboutLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), aboutKey)) {
                HashUtil.applyKeyHash(aboutKey, composer, aboutKey, setKeyHash);
            }
            aboutContent.invoke(new MountEntry(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // SectionBodyContent gets selector 6 and detailRequester, so that the requester is
            // attached to something inside this section's content.
            settingsSection("\u5173\u4e8e\u672c\u5e94\u7528", ComposableLambdas.composable(composer, 573178103, new SectionBodyContent(6, detailRequester)), composer, 54);
            HashUtil.endContent(composer, false, true, false, false);
            float sectionGap = 14;
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, sectionGap));
            settingsSection("\u514d\u8d23\u58f0\u660e\u4e0e\u4f7f\u7528\u987b\u77e5", AboutComposables.disclaimerSectionCache, composer, 54);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, sectionGap));
            // The last section's content receives the version and the link opener, so it can show
            // the version and open links.
            settingsSection("\u8054\u7cfb\u4e0e\u7248\u672c", ComposableLambdas.composable(composer, -2043802346, new SettingsLambda(version, 5, linkOpener)), composer, 54);
            // Closes the sections column, the scroll column and the root box, in that order.
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScanTextButtonContent(version, onBack, changed, 3);
        }
    }

    /**
     * Top-level settings screen: a backdrop, then a scrolling padded column with a title,
     * subtitle, AboutHeader, three titled sections and a version footer. The notice comes from the
     * engine's live flow or, when that holds null, from shared preferences.
     */
    public static final void SettingsPage(String version, H1.a_2 onAboutClick, s_2 composer, int changed) {
        composer.startRestartGroup(719920255);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(version) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onAboutClick's field is filled in on one line; the combined value is then used for the
        // skip check and for forwarding to AboutHeader.
        int fullDirty = (changed & 0x70) == 0 ? dirty | (composer.changedInstance(onAboutClick) ? 32 : 16) : dirty;
        if ((fullDirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LinkOpener linkOpener = (LinkOpener) composer.consume(PlatformLocals.localLinkOpener);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Collected as state, so a new notice from ProbeEngine.latestNotice recomposes the
            // page.
            String notice = (String) Flags.collectAsState(ProbeEngine.latestNotice, composer).getValue();
            composer.startReplaceableGroup(-965088061);
            if (notice == null) {
                // Without a live notice, show the last one stored in preferences.
                composer.startReplaceableGroup(-965087379);
                Object cachedNotice = composer.rememberedValue();
                if (cachedNotice == ProbeMode.empty) {
                    Checks.checkParam(context, "context");
                    // Read once and remembered without a key, so a later change to the stored
                    // notice shows only after this part leaves and re-enters composition; a
                    // missing key gives null.
                    cachedNotice = context.getSharedPreferences("maple_preferences", 0).getString("t3_last_notice", null);
                    composer.updateRememberedValue(cachedNotice);
                }
                notice = (String) cachedNotice;
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // When neither the live notice nor the stored one exists, an escaped placeholder
            // string is shown instead.
            String noticeText = notice == null ? "\u6682\u65e0\u516c\u544a" : notice;
            float extraBottom = 104;
            composer.startReplaceableGroup(1596175702);
            WeakHashMap holders = InsetsHolder.holders;
            InsetsHolder insets = VerticalArrangement.currentInsets(composer);
            composer.endGroup(false);
            // Same inset rule as AboutPage: navigation bar bottom plus 104, passed as the fourth
            // padding value of the content modifier.
            float bottomPadding = ScreenEffects.paddingOf(insets.navigationBars, composer).bottom() + extraBottom;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ViewModifier fullSize = androidx.compose.foundation.layout.b_2.d(base, 1.0F);
            LocalKey colorsLocal = ThemeLocals.localColors;
            ViewModifier rootModifier = androidx.compose.foundation.a_2.b(fullSize, ((ThemeColors) composer.consume(colorsLocal)).background, GraphicsDefaults.rectangleShape);
            composer.startReplaceableGroup(733328855);
            LayoutPolicy rootPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootKey = composer.currentCompositeKeyHash;
            LocalValues rootLocals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda rootContent = Layouts.materializerOf(rootModifier);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Flags.setNodeValue(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Flags.setNodeValue(composer, setLocals, rootLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootKey)) {
                HashUtil.applyKeyHash(rootKey, composer, rootKey, setKeyHash);
            }
            HashUtil.beginContent(0, rootContent, new MountEntry(composer), composer, 2058660585);
            // Same backdrop setup as AboutPage but with the arguments 0.8 and 4.3 instead of 1.15
            // and 5.4.
            ScreenEffects.animatedBackdrop(androidx.compose.foundation.layout.b_2.d(base, 1.0F), 0.8F, 4.3F, composer, 438);
            ScreenEffects.backdropOverlay(androidx.compose.foundation.layout.b_2.d(base, 1.0F), composer, 6);
            ViewModifier scrollModifier = ScreenEffects.verticalScroll(androidx.compose.foundation.layout.b_2.d(base, 1.0F), ScreenEffects.rememberScroll(composer));
            float horizontalPadding = 13;
            ViewModifier contentModifier = androidx.compose.foundation.layout.b_2.l(scrollModifier, horizontalPadding, 16, horizontalPadding, bottomPadding);
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.currentCompositeKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            ContentLambda columnContent = Layouts.materializerOf(contentModifier);
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, columnPolicy);
            Flags.setNodeValue(composer, setLocals, columnLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                HashUtil.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            HashUtil.beginContent(0, columnContent, new MountEntry(composer), composer, 2058660585);
            TypeStyle headlineStyle = ((TextStyles) composer.consume(TextStyleLocals.localStyles)).headline;
            float titleIndent = 5;
            TextLabel.text("\u8bbe\u7f6e", androidx.compose.foundation.layout.b_2.k(base, titleIndent, 0.0F, 2), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 54, 0, 65532);
            long secondaryText = ((ThemeColors) composer.consume(colorsLocal)).secondaryText;
            long subtitleSize = Values.sp(14);
            float blockGap = 18;
            TextLabel.text("Aster \u68c0\u6d4b\u4e0e\u8bbe\u5907\u4fe1\u606f",
                    androidx.compose.foundation.layout.b_2.m(base, titleIndent, 2, 0.0F, blockGap, 4), secondaryText, subtitleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            // fullDirty >> 3 & 0xe moves onAboutClick's field (0x70) into AboutHeader's first
            // slot.
            AboutHeader(onAboutClick, composer, fullDirty >> 3 & 0xe);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, blockGap));
            // The first section's content gets the about click, the version and the link opener
            // cast to the type that SettingsContent takes.
            settingsSection("Aster", ComposableLambdas.composable(composer, 346000669, new SettingsContent(onAboutClick, version, (n0.W_2) linkOpener)), composer, 54);
            float sectionGap = 14;
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, sectionGap));
            // SectionBodyContent selector 7 gets the resolved notice text, so the placeholder
            // shows when there is no notice.
            settingsSection("\u516c\u544a", ComposableLambdas.composable(composer, 1895715654, new SectionBodyContent(7, noticeText)), composer, 54);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(base, sectionGap));
            settingsSection("\u8bbe\u5907", AboutComposables.infoSectionCache, composer, 54);
            // The footer is the escaped prefix, two spaces, then "v" and the version; with version
            // 1.2 it ends in "v1.2". It is drawn at alpha 0.65 of the secondary text colour.
            String footer = "Aster\u68c0\u6d4b  v" + version;
            long footerColor = ColorValue.withAlpha(0.65F, ((ThemeColors) composer.consume(colorsLocal)).secondaryText);
            long footerSize = Values.sp(12);
            TextLabel.text(footer,
                    androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.e(base, 1.0F), 0.0F,
                    20, 0.0F, 0.0F, 13), footerColor, footerSize, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 130544);
            HashUtil.endContent(composer, false, true, false, false);
            HashUtil.endContent(composer, false, true, false, false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScanTextButtonContent(version, onAboutClick, changed, 4);
        }
    }

    /**
     * A clickable settingsRow that shows icon, colour, title and value, with an optional divider
     * underneath, all inside a plain column. The row lambda receives the four display values.
     */
    public static final void SettingsGroup(b0.f_2 icon, long color, String title, String value, boolean showDivider, H1.a_2 onClick, s_2 composer, int changed) {
        composer.startRestartGroup(-1095520720);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDivider) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Same six-field skip rule as InfoCard: every field must hold 2, adding up to 74898.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            EmptyModifier base = EmptyModifier.INSTANCE;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda content = Layouts.materializerOf(base);
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The column content is invoked directly and the group is opened on the next line,
            // matching the begin step used elsewhere; the HashUtil.endContent further down closes
            // both.
            content.invoke(new MountEntry(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // dirty >> 15 & 0xe moves onClick's field (0x70000) into settingsRow's first slot;
            // 0x30 fills the content slot, so settingsRow doesn't compare the new lambda and
            // treats it as unchanged.
            settingsRow((Action) onClick, ComposableLambdas.composable(composer, -2011777689, new SettingsRow(icon, color, title, value)), composer, dirty >> 15 & 0xe | 0x30);
            composer.startReplaceableGroup(1564700063);
            // The divider is conditional inside its own group, so toggling it doesn't disturb the
            // slots that follow.
            if (showDivider) {
                SettingsDivider(0, composer);
            }
            HashUtil.endContent(composer, false, false, true, false);
            composer.endGroup(false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds all six arguments and the caller's changed bits.
            scope.updateBlock = new SettingsItemHost(icon, color, title, value, showDivider, onClick, changed);
        }
    }

    /**
     * Update status row: it collects the engine's update info and running flag, works out a remote
     * version string, and shows a settingsRow that runs the remembered update action, followed by
     * a divider that is always drawn.
     */
    public static final void StatusCard(String versionLabel, s_2 composer, int changed) {
        composer.startRestartGroup(1466881659);
        // One-parameter skip check inlined; the versionLabel field must read 2.
        if ((((changed & 0xe) == 0 ? (composer.changed(versionLabel) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ObservedState updateInfoState = Flags.collectAsState(ProbeEngine.updateInfo, composer);
            MutableValue updateState = Flags.collectAsState(ProbeEngine.checkRunning, composer);
            Action onUpdateClick = CommonUi.rememberUpdateAction(false, composer);
            UpdateInfo info = (UpdateInfo) updateInfoState.getValue();
            String remoteVersion;
            // The remote version counts only when info exists and its version is non-null and not
            // blank. For example, a version of "  " becomes null, the same as a missing one.
            if (info == null || (remoteVersion = info.version) == null || StringChecks.isBlank(remoteVersion)) {
                remoteVersion = null;
            }
            composer.startReplaceableGroup(-483455358);
            EmptyModifier base = EmptyModifier.INSTANCE;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.currentCompositeKeyHash;
            LocalValues locals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda content = Layouts.materializerOf(base);
            if (!(composer.applier instanceof NodeApplier)) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            Flags.setNodeValue(composer, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.invoke(new MountEntry(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The row content gets the remote version (possibly null), the local label and the
            // running state cast to the type that SettingsContent takes; 48 fills the content slot
            // so it isn't compared.
            settingsRow(onUpdateClick, ComposableLambdas.composable(composer, 406153572, new SettingsContent(remoteVersion, versionLabel, (F.d0_2) updateState)), composer, 48);
            // Unlike SettingsGroup and TitledCard, the divider here is unconditional and sits
            // outside any replaceable group.
            SettingsDivider(0, composer);
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the label and the caller's changed bits; the literal 1 is
            // a selector passed to TextRestart.
            scope.updateBlock = new TextRestart(changed, 1, versionLabel);
        }
    }

    /**
     * Non-clickable row: an IconBadge, a title weighted to take the free width and a secondary
     * value on the right, with an optional divider, in a column with no click handling.
     */
    public static final void TitledCard(b0.f_2 icon, long color, String title, String value, boolean showDivider, s_2 composer, int changed) {
        composer.startRestartGroup(-1471734223);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedBoolean(showDivider) ? 16384 : 8192;
        }
        // Five-parameter skip check: each field must hold 2 (2 + 16 + 128 + 1024 + 8192 = 9362).
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-483455358);
            EmptyModifier base = EmptyModifier.INSTANCE;
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.currentCompositeKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalMap();
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            ContentLambda columnContent = Layouts.materializerOf(base);
            boolean validApplier = composer.applier instanceof NodeApplier;
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            Flags.setNodeValue(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Flags.setNodeValue(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKey)) {
                HashUtil.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            HashUtil.beginContent(0, columnContent, new MountEntry(composer), composer, 2058660585);
            ViewModifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(base, 1.0F), 14,
                    12);
            VerticalAlign centerVertically = Alignments.centerVertically;
            composer.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.currentCompositeKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalMap();
            ContentLambda rowContent = Layouts.materializerOf(rowModifier);
            if (!validApplier) {
                Flags.throwInvalidApplier();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Flags.setNodeValue(composer, setPolicy, rowPolicy);
            Flags.setNodeValue(composer, setLocals, rowLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKey)) {
                HashUtil.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            HashUtil.beginContent(0, rowContent, new MountEntry(composer), composer, 2058660585);
            RowWeights rowScope = RowWeights.INSTANCE;
            // dirty & 0x7e passes the icon and colour fields straight through, because IconBadge
            // takes those two parameters in the same slots.
            IconBadge(icon, color, composer, dirty & 0x7e);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(base, 13));
            // The title's field moves down with dirty >> 6 & 0xe; weight 1 lets the title take the
            // free width and pushes the value to the end of the row.
            TextLabel.text(title, RowWeights.weight(rowScope, 1.0F), 0L, Values.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 6 & 0xe | 0xc00, 0, 131060);
            // The value's field moves with dirty >> 9 & 0xe; the extra numeric arguments 2 and 1
            // are passed to the text call beside the secondary colour and the 14 sp size.
            TextLabel.text(value, null, ((ThemeColors) composer.consume(ThemeLocals.localColors)).secondaryText, Values.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty >> 9 & 0xe | 0xc00, 3120, 120818);
            HashUtil.endContent(composer, false, true, false, false);
            composer.startReplaceableGroup(-1695587636);
            // The divider sits in its own replaceable group so that showing or hiding it changes
            // only that group.
            if (showDivider) {
                SettingsDivider(0, composer);
            }
            HashUtil.endContent(composer, false, false, true, false);
            composer.endGroup(false);
        }
        KeyDescription scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsItemContent(icon, color, title, value, showDivider, changed);
        }
    }
}
