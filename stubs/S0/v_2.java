// Stand-in for Compose's v_2 (skeleton).
package S0;

public class v_2 {
}
