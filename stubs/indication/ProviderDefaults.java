// Stand-in for Compose foundation's DefaultDebugIndication: DEFAULT.
package indication;

public final class ProviderDefaults {
    public static final Provider DEFAULT = (interactionSource, composer) -> new BinderCallback() {
    };
}
