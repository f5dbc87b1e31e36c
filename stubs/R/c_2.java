// Stand-in for Compose's c_2 (skeleton).
package R;

public class c_2 {
}
