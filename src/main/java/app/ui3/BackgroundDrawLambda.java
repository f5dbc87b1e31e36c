/*
 * Draws a soft rounded shadow behind content: a rounded rectangle shifted right and down is filled
 * with a vertical gradient that runs from clear to a shadow color, and it is darker when active.
 */
package app.ui3;

import brushes.RectShape;

import drawing.DrawArea;

import ext.UiExt;

import geometry.SizeMath;

import graphics.ColorValue;
import graphics.GradientBrush;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pack.Offsets;

import shapes.Corners;

import app.scan.ui.ListUtils2;

public final class BackgroundDrawLambda extends Lambda implements H1.c_2.ByInvoke {
    public final boolean isActive;

    public BackgroundDrawLambda(final boolean isActive) {
        super(1);
        this.isActive = isActive;
    }

    @Override
    public Object invoke(final Object arg) {
        final DrawArea scope = (DrawArea) arg;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        final ColorValue top = new ColorValue(ColorValue.CLEAR);
        final long shadow = ColorValue.SHADOW;
        float alpha;
        // Being active raises the shadow alpha from 0.05 to 0.18.
        if (isActive) {
            alpha = 0.18f;
        } else {
            alpha = 0.05f;
        }
        final List colors = ListUtils2.listOf(new ColorValue[] { top, new ColorValue(ColorValue.withAlpha(alpha, shadow)) });
        // The gradient starts 40% of the way down and ends 14 units past the bottom, so the upper
        // part stays clear; with a 100 px height and toPx(14) of 14 it runs from 40 to 114.
        final float startY = SizeMath.height(scope.getSize()) * 0.4f;
        final float height = SizeMath.height(scope.getSize());
        final float extra = scope.toPx(14);
        final GradientBrush brush = RectShape.verticalGradient(colors, startY, height + extra, 8);
        // With an offset of 10 right and a width reduced by 20, the rectangle spans from x=10 to
        // width-10, so it is centred horizontally.
        final long topLeft = Offsets.offset(scope.toPx(10), scope.toPx(6));
        scope.getSize();
        final float width = SizeMath.width(scope.getSize());
        final float inset = scope.toPx(20);
        final float fullHeight = SizeMath.height(scope.getSize());
        final float bottomPad = scope.toPx(2);
        final long size = UiExt.size(width - inset, fullHeight + bottomPad);
        // The radius is half the area height, so the ends come out nearly round.
        final float radius = SizeMath.height(scope.getSize()) / 2.0f;
        DrawArea.drawRoundRect(scope, brush, topLeft, size, Corners.radius(radius, radius), null, 240);
        return Unit.INSTANCE;
    }
}
