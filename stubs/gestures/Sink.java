// Stand-in for Compose's Sink (skeleton, cui-b).
package gestures;

public class Sink {
}
