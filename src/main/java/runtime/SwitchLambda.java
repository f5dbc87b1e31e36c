package runtime;

import app.detector.ComposableSingletons;
import app.detector.LinkOpenAction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import node.UiNode;

import platform.UriHandler;

/**
 * Merged composable lambda class. Variant 9 is the feedback card's content in the MapleUltra
 * explainer: the Telegram channel button and the QQ group button, each opening its link through the
 * URI handler.
 */
public final class SwitchLambda extends Lambda implements H1.e_2.ByInvoke {
    public final int variant;
    public final UriHandler uriHandler;

    public SwitchLambda(int variant, UriHandler uriHandler) {
        super(2);
        this.variant = variant;
        this.uriHandler = uriHandler;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        F.s_2 composer = (F.s_2) composerArg;
        UiNode.begin(composer, "Row");
        D.H_2.a(new LinkOpenAction(this.uriHandler, 0), null, true, null, null, null, null, null, null,
                ComposableSingletons.lambda1, composer, 0, 0);
        D.H_2.i(new LinkOpenAction(this.uriHandler, 1), null, true, null, null, null, null, null, null,
                ComposableSingletons.lambda2, composer, 0, 0);
        UiNode.end(composer);
        return Unit.INSTANCE;
    }
}
