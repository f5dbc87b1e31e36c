// Stand-in for Compose's Arrangement.Vertical.
package q;

public interface g_2 {
}
