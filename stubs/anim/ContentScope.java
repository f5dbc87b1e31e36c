// Stand-in for Compose's AnimatedContentScope (a navigation composable's receiver) under ScreenContent's name; implemented by l.k_2.
package anim;

public interface ContentScope {
}
