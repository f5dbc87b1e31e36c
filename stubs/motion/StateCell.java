// Stand-in for Compose's StateCell (skeleton, cui-b).
package motion;

public class StateCell {
}
