// Stand-in for Compose's h_2 (skeleton).
package F0;

public class h_2 {
}
