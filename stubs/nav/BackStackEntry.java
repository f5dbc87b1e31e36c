// Stand-in for navigation's NavBackStackEntry under ComposableRouteLambda's name; implemented by c1.h_2.
package nav;

public interface BackStackEntry {
}
