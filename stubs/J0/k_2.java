// Stand-in for activity-compose's launcher registration effect: registers the contract under the key and puts the
// launcher in the holder; disposing unregisters it. The result goes to the latest callback held in the state.
package J0;

public class k_2 implements H1.c_2.ByInvoke {
    public final c.a_2 holder;
    public final e.h_2 registry;
    public final String key;
    public final f.b_2 contract;
    public final F.d0_2 currentOnResult;

    public k_2(c.a_2 holder, e.h_2 registry, String key, f.b_2 contract, F.d0_2 currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object effectScope) {
        holder.a = registry.register(key, contract, (kotlin.jvm.functions.Function1<Object, Object>) result ->
                F.c_2.invoke1(currentOnResult.getValue(), result));
        return (F.L_2) () -> {
            e.b_2 launcher = holder.a;
            if (launcher != null) launcher.b();
        };
    }
}
