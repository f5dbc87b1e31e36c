// Stand-in for Compose's g_2 (skeleton).
package C0;

public class g_2 {
}
