/*
 * Draws a small header row for the package-name check: a check-box icon whose tint follows the
 * captured flag, a fixed-width spacer and a fixed 12sp label. All output is emitted through the
 * composer using the group-and-node protocol, so every group or node opened here is closed before
 * the lambda returns. The icon vector is built on the first run and stored in the static
 * Closeables.cachedIcon field, and every later composition of any instance reuses it. The checked
 * flag is set once at construction and is the only input that changes what is drawn.
 */
package app.detector;

import app.ui.Applier;
import app.ui.BootProbe;
import app.ui.ComposeBlock;
import app.ui.CompositionScope;
import app.ui.Flags;
import app.ui.HashUtil;
import F.s_2;
import graphics.Colors;
import app.graphics.SolidColor;
import app.ui.lambda.ProbeSpec;
import app.ui.layout.Arrangement;
import app.ui.layout.Row;
import app.ui.material.ColorScheme;
import app.ui.material.IconDefs;
import app.ui.material.LocalColors;
import app.ui.material.TextDefs;
import app.ui.measure.Materializer;
import k0.MeasurePolicy;
import ui.Alignment;
import app.ui.modifier.Companion;
import R.Scope;
import R.VerticalAlignment;
import app.ui.node.ComposeConstants;
import app.ui.node.ComposeFactory;
import app.ui.node.ComposeSetter;
import app.ui.node.UiNode;
import app.ui.res.Closeables;
import app.ui.text.FontWeight;
import app.ui.vector.ImageVector;
import app.ui.vector.ImageVectorBuilder;
import app.ui.vector.VectorDefaults;
import app.scan.ui.ScanUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument composable lambda: a composer and the changed-flags integer.
 */
public final class CheckBoxHeader extends Lambda implements H1.e_2.ByInvoke {
    /**
     * Selects the icon tint: the scheme's primary color when true, its textSecondary color when
     * false.
     */
    public final boolean checked;

    public CheckBoxHeader(boolean z) {
        super(2);
        this.checked = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        // The body is skipped only when the bits selected by 11 equal 2 and the composer allows
        // skipping. For example, flags 3 give 3 & 11 = 3, so the row is emitted even if skipping
        // is allowed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Companion modifier = Companion.INSTANCE;
            Scope rowModifier = androidx.compose.foundation.layout.b_2.j(modifier, 10, 8);
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            // Opens the row's groups. The endBoxLayout call at the end of this branch balances
            // them, so an early return added in between would leave the composer unbalanced.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = Row.rowPolicy(Arrangement.Start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionScope localScope = composer.currentCompositionLocalScope();
            UiNode.COMPANION.getClass();
            ComposeFactory constructor = ComposeConstants.CONSTRUCTOR;
            ProbeSpec content = Materializer.materialize(rowModifier);
            // A row node can only be emitted into an Applier. Any other applier reports the error
            // and ends in a thrown exception before startNode runs.
            if (!(composer.applier instanceof Applier)) {
                Flags.composeError();
                throw null;
            }
            composer.startNode();
            // On the first composition the node is created. On recomposition the node already at
            // this position is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Flags.updateNode(composer, ComposeConstants.SET_MEASURE_POLICY, rowPolicy);
            Flags.updateNode(composer, ComposeConstants.SET_LOCAL_MAP, localScope);
            ComposeSetter setCompositeKey = ComposeConstants.SET_COMPOSITE_KEY;
            // The composite key is written only when the node is new or the remembered key
            // differs. This avoids a redundant write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashUtil.maybeUpdateHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            // Runs the materialized modifier content inside the new node. The icon, spacer and
            // label below become children of this row.
            HashUtil.callComposable(0, content, new ComposeBlock(composer), composer, 2058660585);
            // The check box icon is built once and cached.
            ImageVector imageVector = Closeables.cachedIcon;
            if (imageVector == null) {
                // Viewport and size are both 24 by 24. The first subpath traces a square from
                // (5,3) to (19,21) with corners curved by 2. The second traces the check mark,
                // reaching (19,8) and returning by a relative (-9,9) to its start at (10,17).
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CheckBox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i2 = VectorDefaults.defaultTintColor;
                SolidColor solidColor = new SolidColor(Colors.Black);
                BootProbe pathBuilder = new BootProbe(1);
                pathBuilder.moveTo(19.0f, 3.0f);
                pathBuilder.lineTo(5.0f, 3.0f);
                pathBuilder.curveTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.verticalLineTo(14.0f);
                pathBuilder.curveTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineTo(14.0f);
                pathBuilder.curveTo(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.lineTo(21.0f, 5.0f);
                pathBuilder.curveTo(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(10.0f, 17.0f);
                pathBuilder.relativeLineTo(-5.0f, -5.0f);
                pathBuilder.relativeLineTo(1.41f, -1.41f);
                pathBuilder.lineTo(10.0f, 14.17f);
                pathBuilder.relativeLineTo(7.59f, -7.59f);
                pathBuilder.lineTo(19.0f, 8.0f);
                pathBuilder.relativeLineTo(-9.0f, 9.0f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                imageVector = imageVectorBuilder.build();
                Closeables.cachedIcon = imageVector;
            }
            Scope iconModifier = androidx.compose.foundation.layout.b_2.n(modifier, 16);
            long tint;
            // Each branch opens its own group key, so the composer can tell the two tints apart
            // when checked flips. The single endReplaceableGroup after the branch closes whichever
            // group was opened.
            if (this.checked) {
                composer.startReplaceableGroup(-1453191931);
                tint = ((ColorScheme) composer.consume(LocalColors.Current)).primary;
            } else {
                composer.startReplaceableGroup(-1453190674);
                tint = ((ColorScheme) composer.consume(LocalColors.Current)).textSecondary;
            }
            composer.endReplaceableGroup(false);
            IconDefs.Icon(imageVector, null, iconModifier, tint, composer, 432, 0);
            ScanUiHelpers.SpacerBox(composer, androidx.compose.foundation.layout.b_2.q(modifier, 5));
            long fontSize = Closeables.sp(12);
            FontWeight fontWeight = FontWeight.Normal;
            // Text, size and weight are constant. Only the icon tint above depends on state.
            TextDefs.Text("包名检测", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            // Closes the row opened above. It must remain the last emit in this branch.
            HashUtil.endBoxLayout(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
