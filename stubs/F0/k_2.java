// Stand-in for Compose's k_2 (skeleton).
package F0;

public class k_2 {
}
