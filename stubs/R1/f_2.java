// Stand-in for kotlinx.coroutines' CancellableContinuation with resumeWith shortened to g.
package R1;

import kotlinx.coroutines.CancellableContinuation;

public interface f_2 extends CancellableContinuation {
    void g(Object result);
}
