// Stand-in for Compose's ModifierLocalConsumer modifier element (Modifier.Element); no members are called.
package boxes;

public interface LocalConsumer {
}
