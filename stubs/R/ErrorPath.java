// Stand-in for Compose's Alignment (two-dimensional), under the name one file gives it.
package R;

public interface ErrorPath extends d_2 {
}
