// Stand-in for Kotlin's CoroutineContext.plus folding lambda (kotlin.coroutines.CoroutineContext$plus$1): l adds an element to the accumulated context.
package z1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> l = (acc, element) -> acc.plus(element);
}
