/*
 * Three bodies share this lambda, each reading the payload as a different type and each returning
 * a different kind of result. The two AnimatedVisibility bodies build content and return Unit. The
 * third takes a modifier as its first argument and returns a new modifier built from a remembered
 * BorderDrawer. The boolean has a separate role per body: it gates the risk sections, is forwarded
 * to ScanParts.LiveFindings, or becomes the third argument of BorderDrawer.
 */
package app.detector;

import app.detect.checks.BannerParser;
import app.detect.report.DetectionUtils;
import app.model.DetectionItem;
import app.ui.Applier;
import app.ui.ComposeBlock;
import app.ui.CompositionScope;
import app.ui.EmptyRemember;
import app.ui.Flags;
import app.ui.HashUtil;
import F.s_2;
import app.ui.animation.AnimatedVisibilityScope;
import app.ui.callback.DrawingFunc;
import app.ui.lambda.ComposableLambdas;
import app.ui.lambda.ProbeSpec;
import app.ui.layout.Arrangement;
import app.ui.layout.Column;
import app.ui.measure.Materializer;
import k0.MeasurePolicy;
import ui.Alignment;
import app.ui.modifier.Companion;
import R.Scope;
import app.ui.node.ComposeConstants;
import app.ui.node.ComposeFactory;
import app.ui.node.ComposeSetter;
import app.ui.node.UiNode;
import app.ui.paint.BorderDrawer;
import app.ui.paint.ContentColor;
import app.ui.paint.LocalContentColor;
import app.ui.unit.Dp;
import app.scan.ui.ScanUiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailLambda extends Lambda implements H1.f_2.ByInvoke {
    public final int kind;
    /**
     * Holds a DetectionItem for kind 0, a List for kind 1, and a Function0 that is also a
     * DrawingFunc otherwise. A mismatched pairing fails with a ClassCastException at the cast in
     * invoke.
     */
    public final Object payload;
    public final boolean showRisk;

    public DetailLambda(int i, Object obj, boolean z) {
        super(3);
        this.kind = i;
        this.payload = obj;
        this.showRisk = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: detail sections of an item, 1: findings list, otherwise: draw-behind modifier
        switch (this.kind) {
            case 0:
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                s_2 composer = (s_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Companion companion = Companion.INSTANCE;
                float sidePadding = 14;
                // The leading 70 is the same value PackageCheckCard passes for its divider
                // modifier, and sidePadding 14 fills both side slots. Keep these values consistent
                // when editing either file.
                Scope columnModifier = androidx.compose.foundation.layout.b_2.i(ScanUiHelpers.glassSurface(androidx.compose.foundation.layout.b_2.m(companion, 70, 0.0f, sidePadding, sidePadding, 2), Dp.dp(15), CardStyle.INSET, false, false, false, 60), 13);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = Column.columnPolicy(Arrangement.Top, Alignment.Start, composer);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.compositeKeyHash;
                CompositionScope localScope = composer.currentCompositionLocalScope();
                UiNode.COMPANION.getClass();
                ComposeFactory constructor = ComposeConstants.CONSTRUCTOR;
                ProbeSpec content = Materializer.materialize(columnModifier);
                // Same check as every node emitted here: any applier other than Applier ends in an
                // exception before startNode.
                if (!(composer.applier instanceof Applier)) {
                    Flags.composeError();
                    throw null;
                }
                composer.startNode();
                // Create the column on first composition, reuse it on recomposition.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Flags.updateNode(composer, ComposeConstants.SET_MEASURE_POLICY, columnPolicy);
                Flags.updateNode(composer, ComposeConstants.SET_LOCAL_MAP, localScope);
                ComposeSetter setCompositeKey = ComposeConstants.SET_COMPOSITE_KEY;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    HashUtil.maybeUpdateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                }
                HashUtil.callComposable(0, content, new ComposeBlock(composer), composer, 2058660585);
                // Each optional section sits in its own replaceable group with a fixed key. A
                // section appearing or disappearing therefore does not shift the groups of the
                // sections after it.
                composer.startReplaceableGroup(-1939727242);
                DetectionItem detectionItem = (DetectionItem) this.payload;
                // Sections appear only for non-empty collections. With empty details and evidence
                // and showRisk false, the column has no children.
                if (!detectionItem.details.isEmpty()) {
                    // Each section wraps DetectionReportContent with its own index, 0 through 3,
                    // inside a composable lambda keyed by its own integer.
                    app.scan.ui.ScanParts.section("检测依据", ComposableLambdas.composableLambda(composer, -1484331829, new DetectionReportContent(detectionItem, 0)), composer, 54);
                }
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-1939721752);
                if (!detectionItem.evidence.isEmpty()) {
                    // The spacer belongs to the evidence section rather than to details. When
                    // details is empty but evidence is not, no leading gap appears.
                    ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, 10));
                    app.scan.ui.ScanParts.section("证据", ComposableLambdas.composableLambda(composer, 2044027700, new DetectionReportContent(detectionItem, 1)), composer, 54);
                }
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-1939713421);
                // The two risk sections always appear or disappear together, each preceded by a
                // spacer of 10.
                if (this.showRisk) {
                    float gap = 10;
                    ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, gap));
                    app.scan.ui.ScanParts.section("风险原因", ComposableLambdas.composableLambda(composer, 2036647379, new DetectionReportContent(detectionItem, 2)), composer, 54);
                    ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.f(companion, gap));
                    app.scan.ui.ScanParts.section("建议操作", ComposableLambdas.composableLambda(composer, 1470135292, new DetectionReportContent(detectionItem, 3)), composer, 54);
                }
                // Ends the column. Together with the following endReplaceableGroup, it balances
                // the groups opened since the column started.
                HashUtil.endBoxLayout(composer, false, false, true, false);
                composer.endReplaceableGroup(false);
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope animatedVisibility2 = (AnimatedVisibilityScope) obj;
                s_2 composer2 = (s_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility2, "$this$AnimatedVisibility");
                Scope modifier = androidx.compose.foundation.layout.b_2.m(Companion.INSTANCE, 0.0f, 0.0f, 0.0f, 18, 7);
                boolean z = this.showRisk;
                app.scan.ui.ScanParts.LiveFindings(56, composer2, modifier, (List) this.payload, z);
                return Unit.INSTANCE;
            default:
                Scope composed = (Scope) obj;
                s_2 composer3 = (s_2) obj2;
                ((Number) obj3).intValue();
                composer3.startReplaceableGroup(-196777734);
                // The current content color is read inside the group so that a change of color
                // rebuilds the drawer below.
                long contentColor = ((ContentColor) composer3.consume(LocalContentColor.Current)).value;
                composer3.startReplaceableGroup(442417347);
                boolean colorChanged = composer3.changed(contentColor);
                Function0 onDraw = (Function0) this.payload;
                // Bitwise | is used instead of ||, so all three changed calls run every time. The
                // composer records each value even when an earlier one already differed.
                boolean anyChanged = colorChanged | composer3.changedInstance(onDraw);
                boolean showRisk = this.showRisk;
                boolean z2 = anyChanged | composer3.changed(showRisk);
                Object rememberedValue = composer3.rememberedValue();
                // The drawer is rebuilt when the color, the callback or the flag changed, or when
                // nothing is remembered yet on first composition. For example, the same color and
                // callback with a flipped flag still builds a new BorderDrawer. Otherwise the
                // stored instance is reused.
                if (z2 || rememberedValue == EmptyRemember.INSTANCE) {
                    rememberedValue = new BorderDrawer(contentColor, (DrawingFunc) onDraw, showRisk);
                    composer3.updateRememberedValue(rememberedValue);
                }
                // The cast relies on BorderDrawer being a Function1.
                Function1 drawBehind = (Function1) rememberedValue;
                composer3.endReplaceableGroup(false);
                Scope drawModifier = androidx.compose.ui.draw.a_2.b(composed, drawBehind);
                composer3.endReplaceableGroup(false);
                // This branch returns the derived modifier, not Unit.
                return drawModifier;
        }
    }
}
