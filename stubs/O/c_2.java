// Stand-in for Compose's c_2 (skeleton).
package O;

public class c_2 {
}
