// Stand-in for kotlinx.coroutines' flow factories: b MutableStateFlow(value), a MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow by ordinal).
package U1;

import kotlinx.coroutines.channels.BufferOverflow;

public final class y_2 {
    public static L_2 b(Object value) { return new L_2(value); }

    public static x_2 a(int replay, int extraBufferCapacity, int onBufferOverflow) {
        return new x_2(replay, extraBufferCapacity, BufferOverflow.values()[onBufferOverflow]);
    }
}
