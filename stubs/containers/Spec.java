// Stand-in for Compose's Spec (skeleton).
package containers;

public class Spec {
}
