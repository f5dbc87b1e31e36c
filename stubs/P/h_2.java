// Stand-in for Compose's h_2 (skeleton).
package P;

public class h_2 {
}
