// Stand-in for Compose's BoxWithConstraintsScope.
package q;

public interface r_2 {
}
