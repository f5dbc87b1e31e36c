// Stand-in for Compose's l_2 (skeleton).
package k0;

public class l_2 {
}
