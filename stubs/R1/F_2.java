// Stand-in for kotlinx.coroutines' Dispatchers: b is Dispatchers.IO, where the scans run.
package R1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
