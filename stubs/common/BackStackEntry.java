// Stand-in for navigation's NavBackStackEntry under ScreenContent's name; implemented by c1.h_2.
package common;

public interface BackStackEntry {
}
