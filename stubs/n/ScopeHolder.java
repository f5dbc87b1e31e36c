// Stand-in for Compose's ScopeHolder (skeleton, cui-b).
package n;

public class ScopeHolder {
}
