// Stand-in for Compose's f_2 (skeleton).
package F0;

public class f_2 {
}
