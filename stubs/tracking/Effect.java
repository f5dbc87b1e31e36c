// Stand-in for Compose's Effect (skeleton, cui-b).
package tracking;

public class Effect {
}
