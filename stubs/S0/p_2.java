// Stand-in for Compose's p_2 (skeleton).
package S0;

public class p_2 {
}
