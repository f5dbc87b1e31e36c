// Stand-in for a fling's result holder under MultiStepLambda's name (only its presence is checked).
package gestures;

public final class Sink {
}
