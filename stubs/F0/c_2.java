// Stand-in for Compose's c_2 (skeleton).
package F0;

public class c_2 {
}
