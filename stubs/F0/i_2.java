// Stand-in for Compose's i_2 (skeleton).
package F0;

public class i_2 {
}
