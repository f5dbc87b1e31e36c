// Stand-in for Compose's ValueHolder (skeleton, cui-b).
package animation;

public class ValueHolder {
}
