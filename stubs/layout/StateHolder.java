// Stand-in for Compose's StateHolder (skeleton).
package layout;

public class StateHolder {
}
