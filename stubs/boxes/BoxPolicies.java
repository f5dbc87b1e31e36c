// Stand-in for Compose's BoxPolicies (skeleton).
package boxes;

public class BoxPolicies {
}
