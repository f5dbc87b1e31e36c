// Stand-in for Compose's a_2 (skeleton).
package F0;

public class a_2 {
}
