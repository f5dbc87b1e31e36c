// Stand-in for Compose's SelectionRegistrar.
package y;

public interface T_2 {
}
