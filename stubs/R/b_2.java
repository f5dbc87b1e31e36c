// Stand-in for Compose's Alignment.Horizontal.
package R;

public interface b_2 {
}
