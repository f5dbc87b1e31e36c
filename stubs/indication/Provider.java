// Stand-in for Compose's Provider (skeleton, cui-b).
package indication;

public class Provider {
}
