// Stand-in for Compose's PersistentCompositionLocalMap: the locals provided at one position.
package F;

import java.util.Collections;
import java.util.Map;

public final class l0_2 implements runtime.LocalMap, runtime.LocalValues, runtime.LocalsMap, app.ui.CompositionContext, app.ui.CompositionScope, F.LocalValues, runtime.CheckL0 {
    public final Map<Object, Object> values;

    public l0_2(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** The value of local here: the provided one, else its default. */
    public Object get(N_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
