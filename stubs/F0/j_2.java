// Stand-in for Compose's j_2 (skeleton).
package F0;

public class j_2 {
}
