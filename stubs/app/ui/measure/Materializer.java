// Stand-in for Compose's Materializer (skeleton).
package app.ui.measure;

public class Materializer {
}
