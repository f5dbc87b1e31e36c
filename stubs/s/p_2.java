// Stand-in for Compose's p_2 (skeleton, cui-b).
package s;

public class p_2 {
}
