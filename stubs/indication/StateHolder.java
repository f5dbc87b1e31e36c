// Stand-in for Compose's StateHolder (skeleton, cui-b).
package indication;

public class StateHolder {
}
