// Stand-in for Compose's k_2 (skeleton).
package J0;

public class k_2 {
}
