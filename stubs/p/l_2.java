// Stand-in for Compose foundation's MutableInteractionSource: a flow of interactions (press, release...) that emit() adds to.
package p;

public class l_2 implements interaction.ProbeSpec {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> a =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public kotlinx.coroutines.flow.Flow<Object> getInteractions() {
        return a;
    }

    public boolean tryEmit(Object interaction) {
        return a.tryEmit(interaction);
    }
}
