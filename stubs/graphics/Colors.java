// Stand-in for Compose's Colors (skeleton).
package graphics;

public class Colors {
}
