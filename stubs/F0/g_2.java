// Stand-in for Compose's g_2 (skeleton).
package F0;

public class g_2 {
}
