// Stand-in for Compose's ProviderDefaults (skeleton, cui-b).
package indication;

public class ProviderDefaults {
}
