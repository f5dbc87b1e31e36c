// Stand-in for Compose's SaveableStateRegistryImpl under ActionLambda's name: store holds the registered value providers by key (an entry's unregister removes its key).
package prefs;

public class PreferenceStore {
    public final java.util.Map<String, Object> store = new java.util.LinkedHashMap<>();
}
