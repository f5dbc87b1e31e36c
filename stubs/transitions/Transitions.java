// Stand-in for Compose's Transitions (skeleton, cui-b).
package transitions;

public class Transitions {
}
