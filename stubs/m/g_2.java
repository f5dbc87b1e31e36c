// Stand-in for Compose's g_2 (skeleton, cui-b).
package m;

public class g_2 {
}
