// Stand-in for Compose's l_2 (skeleton).
package F0;

public class l_2 {
}
