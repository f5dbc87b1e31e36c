// Stand-in for Compose's Easing: a(fraction) maps 0..1 to the eased fraction. anim.Easing and app.ui.motion.Easing are other names for it.
package m;

public interface z extends anim.Easing, app.ui.motion.Easing {
    float a(float fraction);
}
