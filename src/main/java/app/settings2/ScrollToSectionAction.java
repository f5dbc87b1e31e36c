package app.settings2;

import functions.Action;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lang.LambdaBase;

import relocation.ScrollRequester;

/**
 * The about page's "场景" (variant 0) and "机制" (variant 1) buttons: each brings its section into
 * view, in the page's coroutine scope.
 */
public final class ScrollToSectionAction extends LambdaBase implements Action {
    public final CoroutineScope scope;
    public final ScrollRequester requester;
    public final int variant;

    public ScrollToSectionAction(CoroutineScope scope, ScrollRequester requester, int variant) {
        super(0);
        this.scope = scope;
        this.requester = requester;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> bring =
                (s, continuation) -> this.requester.bringIntoView(null, continuation);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, bring);
        return Unit.INSTANCE;
    }
}
