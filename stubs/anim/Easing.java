// Stand-in for Compose's Easing under NavGraphLambda's name; implemented by m.z.
package anim;

public interface Easing {
}
