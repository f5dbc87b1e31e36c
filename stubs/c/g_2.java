// Stand-in for Compose's g_2 (skeleton, cui-b).
package c;

public class g_2 {
}
