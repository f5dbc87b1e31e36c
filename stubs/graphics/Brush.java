// Stand-in for Compose's Path, under the name one file gives it.
package graphics;

public class Brush extends X.B {
}
