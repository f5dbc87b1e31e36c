// Stand-in for Compose's H_2 (skeleton).
package layout2;

public class H_2 {
}
