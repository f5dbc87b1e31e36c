/*
 * Holds up to four captured objects and runs one of six one-argument bodies chosen by variant. The
 * bodies add a back-stack entry, clamp an animation to bounds, advance a group of animations by
 * frame time, draw falling pieces, draw a pulsing cell grid, or feed animation deltas to an
 * Easing. Each invoke call casts the fields to the types its branch expects, so the caller must
 * pair each variant with matching field contents. Every branch returns Unit.INSTANCE, and results
 * reach the caller only through the captured objects it changes.
 */
package app.detect.report;

import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.navigation.NavDestination;

import animation.AnimatedItem;
import animation.AnimationGroup;
import animation.AnimationScope;
import animation.AnimationUtils;
import animation.TransitionState;
import animation.ValueHolder;
import app.scan.ui.EmptyList;
import app.scan.ui.ListUtils2;
import app.ui.Flow;
import app.ui.ScaleUtils;
import app.ui.StateFlow;
import layout.Formatter;
import canvas.CanvasTransform;
import collection.ItemList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import drawing.DrawContext;
import drawscope.DrawScope;
import drawscope.StrokeStyle;
import functions.BaselineInvoker;
import geometry.OffsetUtil;
import geometry.SizeUtil;
import gestures.Easing;
import gestures.Sink;
import graphics.Brush;
import graphics.ColorFactory;
import graphics.ColorValue;
import graphics.Layer;
import internal.BindState;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;
import mathutil.MathUtils;
import nav.BackStackEntry;
import nav.NavController;
import points.Closeables;
import util.RegexUtils;

import java.util.List;

// Several one-argument lambdas compiled into one class; variant selects which body runs.
public final class MultiStepLambda extends LambdaBase implements BaselineInvoker {
    /**
     * Selects the branch in invoke; 0 to 4 pick specific bodies and any other value runs the last
     * one.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiStepLambda(Object first, Object second, Object third, Object fourth, int variant) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the variant 1 lambda; the field mapping differs from parameter order, with the
     * BindState stored in first and the TransitionState in second.
     */
    public MultiStepLambda(TransitionState transitionState, ValueHolder valueHolder, BaselineInvoker baselineInvoker, BindState bindState) {
        super(1);
        this.variant = 1;
        this.second = transitionState;
        this.third = valueHolder;
        this.fourth = baselineInvoker;
        this.first = bindState;
    }

    @Override // functions.BaselineInvoker
    public final Object invoke(Object obj) {
        int selected = this.variant;
        switch (selected) {
            case 0:
                // Case 0 marks the captured flag before the destination and bundle are added to
                // the controller's back stack with this entry and an empty list.
                BackStackEntry navHost = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(navHost, "it");
                ((BindState) this.first).element = true;
                ((NavController) this.second).addEntryToBackStack((NavDestination) this.third, (Bundle) this.fourth, navHost, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Case 1 syncs the transition's internal state from the running animation, then
                // checks whether the current value already lies within the transition's bounds.
                AnimationScope animationScope = (AnimationScope) obj;
                TransitionState transitionState = (TransitionState) this.second;
                AnimationUtils.updateState(animationScope, transitionState.internalState);
                ParcelableSnapshotMutableState valueState = animationScope.valueState;
                Object clamped = TransitionState.clampToBounds(transitionState, valueState.getValue());
                boolean unchanged = Intrinsics.areEqual(clamped, valueState.getValue());
                BaselineInvoker baselineInvoker = (BaselineInvoker) this.fourth;
                // When clamping leaves the value unchanged, the animation keeps running and only
                // the optional listener is told. When clamping moved the value, the clamped value
                // is written to both holders and the listener is told. The animation is then
                // stopped and cancelled, and the flag is set so the caller can see it ended at a
                // bound.
                if (unchanged) {
                    if (baselineInvoker != null) {
                        baselineInvoker.invoke(transitionState);
                    }
                } else {
                    transitionState.internalState.valueState.setValue(clamped);
                    ((ValueHolder) this.third).valueState.setValue(clamped);
                    if (baselineInvoker != null) {
                        baselineInvoker.invoke(transitionState);
                    }
                    animationScope.runningState.setValue(Boolean.FALSE);
                    animationScope.onCancel.invoke();
                    ((BindState) this.first).element = true;
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2 is a per-frame update for a group of animations, where obj is the frame
                // time as a long.
                long frameTime = ((Number) obj).longValue();
                AnimationGroup animationGroup = (AnimationGroup) this.second;
                StateFlow stateFlow = (StateFlow) ((Flow) this.first).getValue();
                // A non-null StateFlow from first supplies the play time instead of the frame
                // time.
                long playTime = stateFlow == null ? frameTime : ((Number) stateFlow.getValue()).longValue();
                long startTime = animationGroup.startTimeNanos;
                ItemList itemList = animationGroup.animations;
                CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                FloatRef floatRef = (FloatRef) this.third;
                // Long.MIN_VALUE marks a group that has not started. That case, or any change in
                // the coroutine context's duration scale, restarts the clock at this frame and
                // flags every item to take a new offset, so elapsed time is not mixed across two
                // scales.
                if (startTime == Long.MIN_VALUE || floatRef.element != AnimationUtils.durationScale(coroutineScope.getCoroutineContext())) {
                    animationGroup.startTimeNanos = frameTime;
                    Object[] items = itemList.content;
                    int count = itemList.size;
                    for (int index = 0; index < count; index++) {
                        ((AnimatedItem) items[index]).startOnNextFrame = true;
                    }
                    floatRef.element = AnimationUtils.durationScale(coroutineScope.getCoroutineContext());
                }
                float scale = floatRef.element;
                // A scale of zero makes every item jump to its target and flags it to restart;
                // runningState is left as it was.
                if (scale == 0.0f) {
                    Object[] snapItems = itemList.content;
                    int snapCount = itemList.size;
                    for (int snapIndex = 0; snapIndex < snapCount; snapIndex++) {
                        AnimatedItem animatedItem = (AnimatedItem) snapItems[snapIndex];
                        animatedItem.valueState.setValue(animatedItem.animation.targetValue);
                        animatedItem.startOnNextFrame = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; e.g. 1,000,000 ns since start at scale
                    // 2.0 gives 500,000 ns of animation time.
                    long scaledPlayTime = (long) ((playTime - animationGroup.startTimeNanos) / scale);
                    Object[] runItems = itemList.content;
                    int runCount = itemList.size;
                    boolean allFinished = true;
                    for (int runIndex = 0; runIndex < runCount; runIndex++) {
                        AnimatedItem runningItem = (AnimatedItem) runItems[runIndex];
                        if (!runningItem.finished) {
                            runningItem.group.refreshState.setValue(Boolean.FALSE);
                            // An item flagged to start records the current scaled time as its
                            // offset, so its own play time begins at zero on this frame.
                            if (runningItem.startOnNextFrame) {
                                runningItem.startOnNextFrame = false;
                                runningItem.playTimeOffset = scaledPlayTime;
                            }
                            long itemPlayTime = scaledPlayTime - runningItem.playTimeOffset;
                            runningItem.valueState.setValue(runningItem.animation.valueFromNanos(itemPlayTime));
                            runningItem.finished = runningItem.animation.isFinishedFromNanos(itemPlayTime);
                        }
                        // Finished items are skipped but still counted, so the group stays running
                        // while any one item is unfinished.
                        allFinished = allFinished && runningItem.finished;
                    }
                    animationGroup.runningState.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3: obj is the canvas scope; second holds the fall progress, third the sway
                // phase, first the colors and fourth the brush used for every path.
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // 15 falling, rotating pieces, each drawn with a shadow, fill, outline and line
                for (int piece = 0; piece < 15; piece++) {
                    float progress = ((Number) ((StateFlow) this.second).getValue()).floatValue();
                    float pieceIndex = piece;
                    // Each piece is offset by 0.071 of a cycle; e.g. piece 2 at progress 0.9 gives
                    // (0.142 + 0.9) % 1 = 0.042, near the top.
                    float fall = (0.071f * pieceIndex + progress) % 1.0f;
                    float startY = -drawScope.toPx(48);
                    float height = SizeUtil.getHeight(drawScope.getSize());
                    // Fall 0 maps to 48 dp above the top and fall 1 to 48 dp below the bottom, so
                    // pieces enter and leave out of view.
                    float y = (drawScope.toPx(96) + height) * fall + startY;
                    float baseX = Formatter.widthFraction(drawScope, 0.173f * pieceIndex % 1.0f);
                    float sway = Formatter.widthFraction(drawScope, (float) Math.sin(0.91f * pieceIndex + ((Number) ((StateFlow) this.third).getValue()).floatValue()));
                    float swayLevel = piece % 3;
                    // swayLevel is 0, 1 or 2, so the sway factor is 0.012, 0.016 or 0.020 times
                    // the sway value.
                    float x = (0.004f * swayLevel + 0.012f) * sway + baseX;
                    float density = drawScope.getDensity();
                    float pieceScale = ScaleUtils.scale(piece % 4, 0.075f, 0.4f, density);
                    List colors = (List) this.first;
                    // Colors cycle by piece index; the list must not be empty, since piece % 0
                    // throws ArithmeticException.
                    long color = ((ColorValue) colors.get(piece % colors.size())).value;
                    ((CanvasTransform) drawScope.getDrawContext().transform).translate(x, y);
                    long rotationPivot = drawScope.getCenter();
                    DrawContext rotationContext = drawScope.getDrawContext();
                    long rotationSize = rotationContext.getSize();
                    rotationContext.getCanvas().save();
                    Layer layer = ((DrawContext) ((CanvasTransform) rotationContext.transform).drawContext).getCanvas();
                    layer.translate(OffsetUtil.getX(rotationPivot), OffsetUtil.getY(rotationPivot));
                    // The angle grows with fall and differs per piece by 13 and by swayLevel, so
                    // pieces turn at three rates.
                    layer.rotate((swayLevel * 22.0f + 72.0f) * fall + pieceIndex * 13.0f);
                    layer.translate(-OffsetUtil.getX(rotationPivot), -OffsetUtil.getY(rotationPivot));
                    long scalePivot = drawScope.getCenter();
                    DrawContext scaleContext = drawScope.getDrawContext();
                    long scaleSize = scaleContext.getSize();
                    scaleContext.getCanvas().save();
                    ((CanvasTransform) scaleContext.transform).scale(pieceScale, pieceScale, scalePivot);
                    ((CanvasTransform) drawScope.getDrawContext().transform).translate(1.8f, 2.2f);
                    long shadowColor = ColorValue.withAlpha(0.12f, ColorValue.BLACK);
                    Brush brush = (Brush) this.fourth;
                    DrawScope.drawPathDefault(drawScope, brush, shadowColor, null, 60);
                    ((CanvasTransform) drawScope.getDrawContext().transform).translate(-1.8f, -2.2f);
                    DrawScope.drawPathDefault(drawScope, brush, ColorValue.withAlpha(0.34f, color), null, 60);
                    DrawScope.drawPathDefault(drawScope, brush, ColorValue.withAlpha(0.62f, color), new StrokeStyle(1.1f, 0.0f, 0, 0, 30), 52);
                    drawScope.drawLine(ColorValue.withAlpha(0.68f, color), OffsetUtil.ZERO_OFFSET, Closeables.offsetOf(0.0f, 27.0f), 1.4f, 0, 1.0f, null, 3);
                    // Restores run in reverse order of the saves, scale first and then rotation,
                    // and each also resets the draw context size recorded before its save.
                    scaleContext.getCanvas().restore();
                    scaleContext.setSize(scaleSize);
                    rotationContext.getCanvas().restore();
                    rotationContext.setSize(rotationSize);
                    ((CanvasTransform) drawScope.getDrawContext().transform).translate(-x, -y);
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4: obj is the canvas scope; first drives a decaying pulse, second the wave
                // position, third the shimmer phase and fourth an overall intensity.
                DrawScope gridScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$Canvas");
                long center = Closeables.offsetOf(SizeUtil.getWidth(gridScope.getSize()) / 2.0f, SizeUtil.getHeight(gridScope.getSize()) * 0.46f);
                float cellSize = gridScope.toPx(22);
                float gap = gridScope.toPx(2);
                // Two extra rows and columns cover the partial cells at the edges; e.g. a 1080 px
                // width with 66 px cells gives 16 + 2 = 18 columns.
                int columns = (int) (SizeUtil.getWidth(gridScope.getSize()) / cellSize) + 2;
                int rows = (int) (SizeUtil.getHeight(gridScope.getSize()) / cellSize) + 2;
                // Half the diagonal is used to normalize each cell's distance from the center,
                // which is then clamped into 0..1.
                float maxDistance = (float) Math.hypot(SizeUtil.getWidth(gridScope.getSize()) / 2.0f, SizeUtil.getHeight(gridScope.getSize()) / 2.0f);
                TransitionState pulseState = (TransitionState) this.first;
                // As the pulse value falls from 1 to 0, its band moves outward from the center
                // (position 0) to the far edge (position 1).
                float pulsePosition = 1.0f - ((Number) pulseState.getValue()).floatValue();
                List palette = ListUtils2.listOf(new ColorValue(ColorFactory.fromArgb(4282059384L)), new ColorValue(ColorFactory.fromArgb(4284162486L)), new ColorValue(ColorFactory.fromArgb(4286331629L)), new ColorValue(ColorFactory.fromArgb(4287323382L)), new ColorValue(ColorFactory.fromArgb(4291081725L)));
                // Grid of cells lit by two expanding waves, a pulse and a glow around the center
                for (int row = 0; row < rows; row++) {
                    float rowIndex = row;
                    float top = rowIndex * cellSize;
                    for (int column = 0; column < columns; column++) {
                        float columnIndex = column;
                        float left = columnIndex * cellSize;
                        float halfCell = cellSize / 2.0f;
                        float distance = (float) Math.hypot(left + halfCell - OffsetUtil.getX(center), top + halfCell - OffsetUtil.getY(center));
                        float normalized = MathUtils.clamp(distance / maxDistance, 0.0f, 1.0f);
                        StateFlow wave = (StateFlow) this.second;
                        // Each band peaks at 1 where normalized distance equals the wave position
                        // and fades to 0 over 0.105; e.g. distance 0.5 with wave 0.45 gives 1 -
                        // 0.05 / 0.105 ≈ 0.52. The second band sits 0.38 further along, wraps at
                        // 1, and has a narrower 0.075 width and a 0.58 weight.
                        float primaryWave = MathUtils.clamp(1.0f - Math.abs(normalized - ((Number) ((AnimatedItem) wave).valueState.getValue()).floatValue()) / 0.105f, 0.0f, 1.0f);
                        float secondaryWave = MathUtils.clamp(1.0f - Math.abs(normalized - (((Number) wave.getValue()).floatValue() + 0.38f) % 1.0f) / 0.075f, 0.0f, 1.0f) * 0.58f;
                        float pulse;
                        if (((Number) pulseState.getValue()).floatValue() > 0.0f) {
                            float pulseBand = MathUtils.clamp(1.0f - Math.abs(normalized - pulsePosition) / 0.12f, 0.0f, 1.0f);
                            pulse = ((Number) pulseState.getValue()).floatValue() * pulseBand;
                        } else {
                            pulse = 0.0f;
                        }
                        // The glow reaches 0.26 at the center and fades to zero at 34% of the
                        // smaller side.
                        float glow = MathUtils.clamp(1.0f - distance / (SizeUtil.getMinDimension(gridScope.getSize()) * 0.34f), 0.0f, 1.0f) * 0.26f;
                        float shimmer = (float) Math.sin(columnIndex * 0.41f + (0.73f * rowIndex + ((Number) ((StateFlow) this.third).getValue()).floatValue())) * 0.16f + 0.84f;
                        // The strongest source, times shimmer (0.68 to 1.0), is floored to steps
                        // of 0.2; e.g. 0.52 × 0.9 ≈ 0.47 becomes 0.4, and anything below 0.2
                        // becomes 0, which skips the cell.
                        float level = (float) Math.floor(MathUtils.clamp(Math.max(Math.max(primaryWave, secondaryWave), Math.max(pulse, glow)) * shimmer, 0.0f, 1.0f) * 5.0f) / 5.0f;
                        if (!(level <= 0.0f)) {
                            float pulseBoost = ((Number) pulseState.getValue()).floatValue() * 0.75f + 1.0f;
                            // The pulse can boost alpha by up to 75%, but alpha is capped at
                            // 0.216.
                            float alpha = MathUtils.clamp(((Number) ((StateFlow) this.fourth).getValue()).floatValue() * level * 0.144f * pulseBoost, 0.0f, 0.216f);
                            // The palette index mixes level and position; e.g. level 0.4, row 3
                            // and column 5 give (1 + 3 + 5) % 5 = 4.
                            long cellColor = ColorValue.withAlpha(alpha, ((ColorValue) palette.get(((int) (4.0f * level) + row + column) % palette.size())).value);
                            float inset = gap / 2.0f;
                            long cellOffset = Closeables.offsetOf(left + inset, top + inset);
                            float cellExtent = cellSize - gap;
                            DrawScope.drawRectDefault(gridScope, cellColor, cellOffset, RegexUtils.sizeOf(cellExtent, cellExtent), 0.0f, 0, 120);
                            // Only levels 0.8 and 1.0 pass. The highlight square of 0.22 cells
                            // starts at 0.39 of a cell, so it is centered (0.39 + 0.11 = 0.5).
                            if (level > 0.72f) {
                                float highlightSize = 0.22f * cellSize;
                                long highlightColor = ColorValue.withAlpha(alpha * 0.72f, ColorValue.WHITE);
                                float highlightInset = 0.39f * cellSize;
                                DrawScope.drawRectDefault(gridScope, highlightColor, Closeables.offsetOf(left + highlightInset, top + highlightInset), RegexUtils.sizeOf(highlightSize, highlightSize), 0.0f, 0, 120);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default case feeds the change in animated value since the last step to the
                // Easing, then records the new value and the current velocity in the captured
                // holders.
                AnimationScope stepScope = (AnimationScope) obj;
                Easing easing = (Easing) this.second;
                FloatRef lastValue = (FloatRef) this.first;
                float currentValue = ((Number) stepScope.valueState.getValue()).floatValue();
                float previousValue = lastValue.element;
                float delta = currentValue - previousValue;
                float consumed = easing.consume(delta);
                lastValue.element = ((Number) stepScope.valueState.getValue()).floatValue();
                float velocity = ((Number) stepScope.typeConverter.convertFromVector.invoke(stepScope.velocityVector)).floatValue();
                FloatRef velocityRef = (FloatRef) this.third;
                velocityRef.element = velocity;
                // If more than half a unit of the delta was not consumed, e.g. delta 10 with 9.2
                // consumed, the animation is stopped and cancelled.
                if (Math.abs(delta - consumed) > 0.5f) {
                    stepScope.runningState.setValue(Boolean.FALSE);
                    stepScope.onCancel.invoke();
                }
                ((Sink) this.fourth).getClass();
                return Unit.INSTANCE;
        }
    }
}
