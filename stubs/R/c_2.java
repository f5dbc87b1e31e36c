// Stand-in for Compose's Alignment.Vertical.
package R;

public interface c_2 {
}
