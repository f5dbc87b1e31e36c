package app.settings;

import material.ContentColorValue;
import material.LocalContentColor;
import material.TextKt;

import runtime.BootProbe;
import runtime.CheckL0;
import runtime.ComposerHelpers;
import app.ui.Flow;
import runtime.FoundPath;
import runtime.LinkerSymbols;
import runtime.MountEntry;
import F.s_2;
import runtime.ProbeMode;
import runtime.RuntimeOps;
import app.ui.StateFlow;

import constraints.ConstraintValue;

import functions.Action;
import functions.BaselineInvoker;
import functions.LazyListPlaceable;
import functions.MissingPath;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

import placement.PlaceAction;

import shared.SharedValues;

import composable.ComposableContent;

import ui.Alignment;
import ui.Arrangement;
import R.HorizontalAlignment;
import ui.Modifier;

import geometry.PackedValue;

import graphics.ColorBox;
import graphics.Colors;

import units.TextUnits;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.LayoutModifiers;

import vector.IconBuilderDefaults;
import vector.VectorBuilder;
import vector.VectorIcon;

import feedback.FeedbackIcons;

import app.detect.checks.BannerParser;
import modes.ModeCallback;

import about.AboutIcons;

import layout.CheckN;
import layout.ElfSection;
import layout.KeyValueParser;
import layout.PortProbeResult;
import layout.UnitValue;

import animation.AnimatedScope;

import app.ui3.FlagSetter;

import motion.AnimatedHolder;
import motion.AnimationValue;
import motion.ShapeKey;
import motion.StateCell;

import node.BootStatusSource;
import node.NodeOps;
import node.Setter;
import node.UiNode;

import indication.BinderCallback;
import indication.Provider;
import indication.ProviderDefaults;
import indication.StateHolder;

import platform.LinkOpener;

import app.detector.LinkOpenAction;
import app.detector.ScanPresentation;

import app.device.DeviceInfoKt;
import app.device.FingerprintField;

import interaction.ProbeSpec;

import arrange.Arrangements;
import layout2.ChainCheck;
import containers.ColumnPolicy;
import containers.ProbeLevel;
import containers.RowPolicy;
import containers.Spec;

import app.detect3.StreamUtils;

import lists.ItemScope;

import app.settings2.SettingsScreens;

import styles.CheckQ;

import kotlin.Unit;

import app.scan.ui.EmptyMaps;
import app.scan.ui.ScanUiHelpers;

import spans.TypefaceStyleSpan;

import tracking.Defaults;
import tracking.Effect;

import fonts.AttestationParser;
import fonts.AttestationResult;
import fonts.DarkTone;
import fonts.FontStyleValue;

/**
 * Several three-argument lambdas sharing one class; {@code caseIndex} selects the body.
 */
public final class SettingsLambda extends LambdaBase implements MissingPath {
    public final int caseIndex;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * The first captured value is stored as capturedFirst and the second as capturedSecond; what
     * each one holds depends on caseIndex.
     */
    public SettingsLambda(Object first, int caseIndex, Object second) {
        // The arity is 3, matching invoke(first, second, third).
        super(3);
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LinkerSymbols empty = ProbeMode.empty;
        Unit unit = Unit.INSTANCE;
        int defaultValue = 0;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        // Cases 0 to 5 each cast the arguments and captures to their own types. Any other index
        // falls through to default, so a mismatched caseIndex fails with a ClassCastException.
        switch (caseIndex) {
            case 0: {
                final CheckQ checkQ = (CheckQ) first;
                int start = ((Number) second).intValue();
                int end = ((Number) third).intValue();
                final AttestationParser fontFamily = checkQ.fontFamily;
                final AttestationResult weightCandidate = checkQ.fontWeight;
                // A missing weight falls back to AttestationResult.DEFAULT.
                final AttestationResult weight = weightCandidate == null ? AttestationResult.DEFAULT : weightCandidate;
                final FontStyleValue fontWeightHolder = checkQ.fontStyle;
                // A null style falls back to 0 and a null synthesis falls back to 1. Both values
                // are rewrapped, so the resolver never sees null for them.
                int weightValue = fontWeightHolder != null ? fontWeightHolder.value : defaultValue;
                FontStyleValue fontWeight = new FontStyleValue(weightValue);
                final DarkTone synthesisHolder = checkQ.fontSynthesis;
                int synthesisValue = synthesisHolder != null ? synthesisHolder.value : 1;
                DarkTone synthesis = new DarkTone(synthesisValue);
                // capturedSecond resolves the typeface from family, weight, style and synthesis.
                // The span then covers start up to end, taken from the second and third arguments.
                final Typeface typeface = (Typeface) ((LazyListPlaceable) capturedSecond).invoke(fontFamily, weight, fontWeight, synthesis);
                TypefaceStyleSpan span = new TypefaceStyleSpan(1, typeface);
                ((Spannable) capturedFirst).setSpan(span, start, end, 33);
                return unit;
            }
            case 1: {
                final PortProbeResult scope = (PortProbeResult) first;
                UnitValue measured = ((KeyValueParser) second).measure(((ConstraintValue) third).value);
                long packed;
                // In a lookahead pass, the captured predicate decides whether to report the
                // measured size or a zero size. A packed value of 0L lays out as 0 by 0, while
                // placement still uses the measured child.
                if (scope.isLookahead()) {
                    Object value = ((StateCell) capturedSecond).current.getValue();
                    if (!(Boolean) ((BaselineInvoker) capturedFirst).invoke(value)) {
                        packed = 0L;
                    } else {
                        packed = SharedValues.packInts(measured.width, measured.height);
                    }
                } else {
                    packed = SharedValues.packInts(measured.width, measured.height);
                }
                // width in the high 32 bits, height in the low 32 bits
                int high = (int) (packed >> 32);
                int low = (int) (packed & 0xffffffffL);
                final PlaceAction placer = new PlaceAction(measured, 3);
                return scope.layout(high, low, EmptyMaps.EMPTY, placer);
            }
            case 2: {
                final Modifier scope = (Modifier) first;
                final s_2 composer = (s_2) second;
                ((Number) third).intValue();
                composer.startReplaceableGroup(-353972293);
                Provider provider = (Provider) capturedFirst;
                // A null captured provider falls back to ProviderDefaults.DEFAULT.
                BinderCallback binder = (provider == null ? ProviderDefaults.DEFAULT : provider).create((ProbeSpec) capturedSecond, composer);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(binder);
                Object rememberedValue = composer.rememberedValue();
                // The holder is rebuilt when the binder differs from the previous composition or
                // when nothing has been remembered yet. Otherwise the same StateHolder instance is
                // returned.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new StateHolder(binder);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The two end() calls close the 1157296644 group and then the -353972293 group, in
                // the reverse order of opening.
                composer.end(false);
                StateHolder holder = (StateHolder) rememberedValue;
                composer.end(false);
                return holder;
            }
            case 3: {
                final AnimatedScope scope = (AnimatedScope) first;
                final s_2 composer = (s_2) second;
                ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                final HorizontalAlignment alignment = Alignment.COLUMN_ALIGNMENT;
                composer.startReplaceableGroup(-483455358);
                final Arrangement arrangement = Arrangement.INSTANCE;
                ElfSection measurePolicy = ColumnPolicy.measurePolicy(Arrangements.COLUMN_DEFAULT, alignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositionLocalId = composer.compoundKeyHash;
                CheckL0 compositionLocal = composer.currentLocals();
                UiNode.Companion.getClass();
                final BootStatusSource setId = NodeOps.constructor;
                ComposableContent nodeFactory = CheckN.materializerOf(arrangement);
                boolean isApplier = composer.applier instanceof FoundPath;
                if (!isApplier) {
                    RuntimeOps.invalidApplier();
                    // invalidApplier is expected to throw; the throw null only ends this path for
                    // the compiler, and if it did return, Java would throw a NullPointerException
                    // here.
                    throw null;
                }
                composer.startReusableNode();
                // A node is created only while inserting. On recomposition, the existing node at
                // this position is reused instead.
                if (composer.inserting) {
                    composer.createNode(setId);
                } else {
                    composer.useNode();
                }
                final Setter setSetter = NodeOps.setMeasurePolicy;
                RuntimeOps.set(composer, setSetter, measurePolicy);
                final Setter setDensity = NodeOps.setLocals;
                RuntimeOps.set(composer, setDensity, compositionLocal);
                final Setter setId2 = NodeOps.setKeyHash;
                // The key hash is written only on insert or when the remembered value differs from
                // it, so unchanged recompositions skip the setter.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalId)) {
                    ComposerHelpers.applyKeyHash(compositionLocalId, composer, compositionLocalId, setId2);
                }
                ComposerHelpers.materialize(0, nodeFactory, new MountEntry(composer), composer, 2058660585);
                ScanUiHelpers.SpacerBox(composer, LayoutModifiers.withHeight(arrangement, 24));
                Modifier modifier = LayoutModifiers.fillWidth(arrangement, 1.0f);
                Spec spec = new Spec(8);
                composer.startReplaceableGroup(693286680);
                ElfSection measurePolicy2 = RowPolicy.measurePolicy(spec, Alignment.ROW_ALIGNMENT, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositionLocalId2 = composer.compoundKeyHash;
                CheckL0 compositionLocal2 = composer.currentLocals();
                ComposableContent nodeFactory2 = CheckN.materializerOf(modifier);
                // The applier check from the outer column is reused, because the same composer
                // builds both nodes.
                if (!isApplier) {
                    RuntimeOps.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(setId);
                } else {
                    composer.useNode();
                }
                RuntimeOps.set(composer, setSetter, measurePolicy2);
                RuntimeOps.set(composer, setDensity, compositionLocal2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalId2)) {
                    ComposerHelpers.applyKeyHash(compositionLocalId2, composer, compositionLocalId2, setId2);
                }
                ComposerHelpers.materialize(0, nodeFactory2, new MountEntry(composer), composer, 2058660585);
                final ProbeLevel levelScope = ProbeLevel.INSTANCE;
                VectorIcon tint = BannerParser.itemsIcon();
                final ScanPresentation presentation = (ScanPresentation) capturedFirst;
                ScanUiHelpers.StatusBanner(tint, presentation.checks + " 项", ProbeLevel.weighted(levelScope, 1.0f), composer, 0);
                VectorIcon icon = SharedValues.smartphoneIcon;
                // The icon is built on first use and stored in SharedValues.smartphoneIcon; later
                // calls reuse the cached instance.
                if (icon == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultTint = IconBuilderDefaults.DEFAULT;
                    long fillColor = Colors.DEFAULT_FILL;
                    ColorBox brush = new ColorBox(fillColor);
                    BootProbe path = new BootProbe(1);
                    path.moveTo(17.0f, 1.01f);
                    path.lineTo(7.0f, 1.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(18.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(10.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineTo(3.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f);
                    path.close();
                    path.moveTo(17.0f, 19.0f);
                    path.horizontalLineTo(7.0f);
                    path.verticalLineTo(5.0f);
                    path.horizontalLineToRelative(10.0f);
                    path.verticalLineToRelative(14.0f);
                    path.close();
                    VectorBuilder.addPath(vectorBuilder, path.nodes, 0, brush);
                    icon = vectorBuilder.build();
                    SharedValues.smartphoneIcon = icon;
                }
                ScanUiHelpers.StatusBanner(icon, "本机完成", ProbeLevel.weighted(levelScope, 1.0f), composer, 48);
                ScanUiHelpers.StatusBanner(StreamUtils.noRootIcon(), "无需 Root", ProbeLevel.weighted(levelScope, 1.0f), composer, 48);
                // This closes the row node. The second closeNode below closes the outer column, so
                // the two calls must stay in this order.
                ComposerHelpers.closeNode(composer, false, true, false, false);
                ScanUiHelpers.SpacerBox(composer, LayoutModifiers.withHeight(arrangement, 22));
                ScanUiHelpers.ScanActionButton(presentation.action, (Action) capturedSecond, composer, 0);
                ComposerHelpers.closeNode(composer, false, true, false, false);
                return unit;
            }
            case 4: {
                final ItemScope item = (ItemScope) first;
                final s_2 composer = (s_2) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped only when flags masked with 81 equal 16 and the composer can
                // skip; any other flag combination runs the full body.
                if ((flags & 81) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long contentColor = ((ContentColorValue) composer.consume(LocalContentColor.current)).color;
                    long fontSize = TextUnits.toSp(14);
                    AttestationResult labelMode = AttestationResult.STRONG;
                    Arrangement labelArrangement = Arrangement.INSTANCE;
                    TextKt.text("主要标识",
                            LayoutModifiers.padded(labelArrangement, 5, 0.0f, 0.0f, 8, 6), contentColor, fontSize,
                            null, labelMode, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                    composer.startReplaceableGroup(-394243496);
                    Flow flow = (Flow) capturedSecond;
                    boolean changed = composer.changed(flow);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is recreated only when the captured flow changes or nothing has
                    // been remembered yet, so InfoItemIcon gets a stable callback otherwise.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FlagSetter(flow, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    functions.Check callback = (functions.Check) rememberedValue;
                    composer.end(false);
                    DeviceInfoKt.InfoItemIcon((FingerprintField) capturedFirst, callback, composer, 0);
                    ScanUiHelpers.SpacerBox(composer, LayoutModifiers.withHeight(labelArrangement, 11));
                }
                return unit;
            }
            case 5: {
                final ChainCheck scope = (ChainCheck) first;
                final s_2 composer = (s_2) second;
                int flags = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsSection");
                // When the low flag bits selected by 0xe are zero, 4 or 2 is first merged in
                // depending on whether scope changed. The body is skipped only when the result
                // masked with 91 equals 18 and the composer reports it can skip.
                if ((((0xe & flags) == 0 ? flags | (composer.changed(scope) ? 4 : 2) : flags) & 91) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon = FeedbackIcons.feedbackIcon();
                    long dividerColor = SettingsScreens.colorOnSurface;
                    LinkOpener feedbackRef = (LinkOpener) capturedSecond;
                    // The link action receives the section scope together with the captured link
                    // state.
                    SettingsScreens.SettingsGroup(icon, dividerColor, "反馈 / Telegram 频道", "@SampleChannel", true, new LinkOpenAction(scope, feedbackRef, 6), composer, 28080);
                    // capturedFirst must be a String; it is shown with a leading "v".
                    SettingsScreens.TitledCard(AboutIcons.versionIcon(), SettingsScreens.colorPrimaryLight, "应用版本", "v" + ((String) capturedFirst), false, composer, 25008);
                }
                return unit;
            }
            default: {
                final Modifier scope = (Modifier) first;
                final s_2 composer = (s_2) second;
                ((Number) third).intValue();
                composer.startReplaceableGroup(759876635);
                composer.startReplaceableGroup(-1589795249);
                composer.startReplaceableGroup(-492369756);
                Object rememberedState = composer.rememberedValue();
                // There is no changed() check, so the derived state is built only on the first
                // composition, and later changes to capturedFirst are not picked up.
                if (rememberedState == empty) {
                    rememberedState = RuntimeOps.derivedOf((Action) capturedFirst);
                    composer.updateRememberedValue(rememberedState);
                }
                composer.end(false);
                StateFlow stateFlow = (StateFlow) rememberedState;
                composer.startReplaceableGroup(-492369756);
                Object rememberedHolder = composer.rememberedValue();
                // The holder is seeded once from the state's value at creation time. After that it
                // is driven only by the launched effect.
                if (rememberedHolder == empty) {
                    long initialColor = ((PackedValue) stateFlow.getValue()).packed;
                    PackedValue initialValue = new PackedValue(initialColor);
                    long defaultColor = Defaults.visibilityThreshold;
                    PackedValue defaultValue2 = new PackedValue(defaultColor);
                    ShapeKey shapeKey = Defaults.converter;
                    rememberedHolder = new AnimatedHolder(initialValue, shapeKey, defaultValue2, 8);
                    composer.updateRememberedValue(rememberedHolder);
                }
                composer.end(false);
                AnimatedHolder holder = (AnimatedHolder) rememberedHolder;
                // The key is the constant unit, so it never differs between recompositions.
                RuntimeOps.launchEffect(composer, new Effect(stateFlow, holder, null), unit);
                AnimationValue animatable = holder.state;
                // This closes the -1589795249 group. The final end() before the return closes
                // 759876635, so every group opened in this case is closed.
                composer.end(false);
                composer.startReplaceableGroup(1714568984);
                boolean changed = composer.changed(animatable);
                Object rememberedCallback = composer.rememberedValue();
                if (changed || rememberedCallback == empty) {
                    rememberedCallback = new ModeCallback(animatable, 3);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Action check = (Action) rememberedCallback;
                composer.end(false);
                // capturedSecond turns the remembered callback into the Modifier that this case
                // returns.
                Modifier resolved = (Modifier) ((BaselineInvoker) capturedSecond).invoke(check);
                composer.end(false);
                return resolved;
            }
        }
    }
}
