// Stand-in for Compose's AnimationSpec (tween, spring, repeatable...). Animations here take their target at once, so a spec only describes.
package m;

public interface G_2 {
}
