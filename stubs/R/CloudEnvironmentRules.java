// Stand-in for Compose's CloudEnvironmentRules (skeleton).
package R;

public class CloudEnvironmentRules {
}
