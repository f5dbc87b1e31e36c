// Stand-in for Compose's e_2 (skeleton).
package F0;

public class e_2 {
}
