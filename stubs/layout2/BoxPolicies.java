// Stand-in for Compose's BoxPolicies (skeleton).
package layout2;

public class BoxPolicies {
}
