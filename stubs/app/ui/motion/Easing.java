// Stand-in for Compose's Easing under PackageCheckCard's name; implemented by m.z.
package app.ui.motion;

public interface Easing {
}
