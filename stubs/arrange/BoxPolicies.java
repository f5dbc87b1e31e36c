// Stand-in for Compose's BoxPolicies (skeleton).
package arrange;

public class BoxPolicies {
}
