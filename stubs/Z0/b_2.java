// Stand-in for AndroidX lifecycle's CreationExtras: extra values handed to a view-model factory, by key.
package Z0;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 implements app.viewmodel.CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
