// Stand-in for Compose's Arrangement.Horizontal.
package q;

public interface d_2 {
}
