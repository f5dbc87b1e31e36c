// Stand-in for Compose's a_2 (skeleton).
package Z0;

public class a_2 {
}
