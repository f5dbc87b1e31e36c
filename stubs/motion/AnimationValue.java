// Stand-in for Compose's Animatable under SettingsLambda's name; androidx.compose.animation.core.Animatable extends it.
package motion;

public abstract class AnimationValue {
}
