package common;

import android.content.Context;

import app.ui3.ActionLambda;

import functions.Action;

import kotlinx.coroutines.CoroutineScope;

import vector.VectorImage;

/** Pieces the settings page shares: the channel icon and the update-check action. */
public final class CommonUi {
    private static VectorImage channel;

    private CommonUi() {
    }

    /** The icon of the channel link (Icons.AutoMirrored.Filled.Send), built once. */
    public static VectorImage channelIcon() {
        return channel != null ? channel : (channel = b0.e_2.icon("AutoMirrored.Filled.Send", true));
    }

    /**
     * The remembered "检查更新" action: it asks the update service (ScanJob) in a scope of this
     * composition, unless a check runs already. With offerKnown set, an update already known is
     * offered again instead.
     */
    public static Action rememberUpdateAction(boolean offerKnown, F.s_2 composer) {
        Context context = (Context) composer.consume(platform.AndroidLocals.localContext);
        CoroutineScope scope = (CoroutineScope) composer.remember((kotlin.jvm.functions.Function0) () -> F.u.z(composer));
        return (Action) composer.remember(context, (kotlin.jvm.functions.Function0) () -> {
            ActionLambda action = new ActionLambda(3, scope, context, offerKnown);
            return (Action) action::invoke;
        });
    }
}
