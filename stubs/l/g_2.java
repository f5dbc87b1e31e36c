// Stand-in for Compose's g_2 (skeleton, cui-b).
package l;

public class g_2 {
}
