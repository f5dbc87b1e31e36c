/*
 * Holds the arguments of one of three composable calls and replays that call when invoke receives
 * a composer; the boxed second argument is unboxed and ignored. Each constructor fixes renderKind
 * and reuses the same fields for different arguments, so the field names do not fit every kind.
 * Before replaying, the value 1 is ORed into the stored changed bits and the result passes through
 * F.u.S. Kind 0 calls K1.a_2.b, kind 1 calls app.detect.report.G_2.n and kind 2 calls d1.s_2.e.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRenderer extends Lambda implements H1.e_2.ByInvoke {
    public final int renderKind;
    public final Object renderOwner;
    public final Object renderArg;
    public final Object renderCallback;
    public final int changedFlags;
    public final int changedFlagsNext;

    /**
     * For kind 0, changed goes to changedFlags and defaults to changedFlagsNext, the reverse of
     * the layout the other two kinds use.
     */
    public ComposableRenderer(Function0 onDismissRequest, J0.w_2 settings, N.c_2 content, int changed, int defaults) {
        super(2);
        this.renderKind = 0;
        this.renderOwner = onDismissRequest;
        this.renderArg = settings;
        this.renderCallback = content;
        this.changedFlags = changed;
        this.changedFlagsNext = defaults;
    }

    /**
     * Kind 2 puts the index in changedFlags and the changed bits in changedFlagsNext; it reaches
     * the default branch of invoke.
     */
    public ComposableRenderer(Object owner, int index, s.q_2 token, N.c_2 content, int changed) {
        super(2);
        this.renderKind = 2;
        this.renderOwner = owner;
        this.changedFlags = index;
        this.renderArg = token;
        this.renderCallback = content;
        this.changedFlagsNext = changed;
    }

    /**
     * Kind 1 uses the same layout as kind 2, keeping arg and callback untyped.
     */
    public ComposableRenderer(r.k_2 provider, Object arg, int index, Object callback, int changed) {
        super(2);
        this.renderKind = 1;
        this.renderOwner = provider;
        this.renderArg = arg;
        this.changedFlags = index;
        this.renderCallback = callback;
        this.changedFlagsNext = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.renderKind) {
            case 0: {
                F.s_2 composerImpl = (F.s_2) composer;
                ((Number) flags).intValue();
                // Example: changed 6 becomes 7 before F.u.S, and 7 stays 7.
                int updatedFlags = F.u.S(this.changedFlags | 1);
                int defaults = this.changedFlagsNext;
                N.c_2 content = (N.c_2) this.renderCallback;
                K1.a_2.b((Function0) this.renderOwner, (J0.w_2) this.renderArg, content, composerImpl, updatedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                F.s_2 composerImpl = (F.s_2) composer;
                ((Number) flags).intValue();
                // Kinds 1 and 2 read their changed bits from changedFlagsNext, because
                // changedFlags holds the index.
                int updatedFlags = F.u.S(this.changedFlagsNext | 1);
                Object arg = this.renderArg;
                app.detect.report.G_2.n((r.k_2) this.renderOwner, arg, this.changedFlags, this.renderCallback, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                F.s_2 composerImpl = (F.s_2) composer;
                ((Number) flags).intValue();
                int updatedFlags = F.u.S(this.changedFlagsNext | 1);
                int index = this.changedFlags;
                N.c_2 content = (N.c_2) this.renderCallback;
                d1.s_2.e(this.renderOwner, index, (s.q_2) this.renderArg, content, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
