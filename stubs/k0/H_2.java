// Stand-in for Compose's H_2 (skeleton).
package k0;

public class H_2 {
}
