// Stand-in for Compose's g_2 (skeleton, cui-b).
package l0;

public class g_2 {
}
