// Stand-in for Compose's RowScopeInstance (skeleton).
package app.foundation;

public class RowScopeInstance {
}
