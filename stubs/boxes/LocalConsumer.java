// Stand-in for Compose's LocalConsumer (skeleton).
package boxes;

public class LocalConsumer {
}
