// Stand-in for Compose's CompositionScopedCoroutineScopeCanceller: keeps the scope
// rememberCoroutineScope made and cancels it when it leaves the composition.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class a_2 implements F.s_2.Observer {
    public final CoroutineScope a;

    public a_2(CoroutineScope scope) {
        this.a = scope;
    }

    @Override
    public void remembered() {
    }

    @Override
    public void forgotten() {
        CoroutineScopeKt.cancel(a, null);
    }
}
