package report;

import java.util.List;

/**
 * The falling maple leaves' draw block (variant 3, the one MapleLeafAnimation uses): each leaf
 * falls down the canvas with the fall phase, sways sideways and turns with the sway phase, and is
 * filled with a palette colour.
 */
public final class LeafDrawLambda extends I1.i_2 implements H1.c_2 {
    public final List palette;
    public final F.W0_2 fallPhase;
    public final F.W0_2 swayPhase;
    public final X.B leafPath;
    public final int variant;

    public LeafDrawLambda(List palette, m.H_2 fallPhase, m.H_2 swayPhase, X.B leafPath, int variant) {
        super(1);
        this.palette = palette;
        this.fallPhase = fallPhase;
        this.swayPhase = swayPhase;
        this.leafPath = leafPath;
        this.variant = variant;
    }

    @Override
    public final Object m(Object scopeObject) {
        Z.d_2 scope = (Z.d_2) scopeObject;
        float width = W.f_2.e(scope.c());
        float height = W.f_2.b(scope.c());
        float fall = ((Number) this.fallPhase.getValue()).floatValue();
        float sway = ((Number) this.swayPhase.getValue()).floatValue();
        graphics.Layer canvas = scope.E().getCanvas();
        // Twelve leaves, each with its own column, start offset, speed and size, so they never
        // move in step; a leaf leaving the bottom comes back in at the top.
        for (int i = 0; i < 12; i++) {
            float progress = (fall * (0.6f + (i % 4) * 0.15f) + i * 0.083f) % 1.0f;
            float x = width * ((i * 0.37f + 0.05f) % 1.0f) + (float) Math.sin(sway + i) * 24.0f;
            float y = progress * (height + 60.0f) - 30.0f;
            float scale = 0.55f + (i % 5) * 0.12f;
            long color = ((X.s_2) this.palette.get(i % this.palette.size())).a;
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate((float) Math.toDegrees(Math.sin(sway * 0.5f + i)) * 0.6f + i * 30.0f);
            canvas.scale(scale, scale);
            Z.d_2.j(scope, this.leafPath, new X.J_2(X.s_2.b(0.35f, color)), 0.0f, null, 60);
            canvas.restore();
        }
        return v1.l_2.a;
    }
}
