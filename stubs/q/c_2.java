// Stand-in for Compose's Arrangement.HorizontalOrVertical.
package q;

public interface c_2 extends d_2, g_2, b_2 {
}
