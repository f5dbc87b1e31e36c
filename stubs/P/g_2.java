// Stand-in for Compose's g_2 (skeleton).
package P;

public class g_2 {
}
