// Stand-in for Compose's h_2 (skeleton).
package H;

public class h_2 {
}
