// Stand-in for Compose foundation's ScrollScope under MultiStepLambda's name: consume(delta) scrolls by delta and returns what was used.
package gestures;

public interface Easing {
    float consume(float delta);
}
