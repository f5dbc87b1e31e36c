// Stand-in for Compose's p_2 (skeleton, cui-b).
package p;

public class p_2 {
}
