// Stand-in for Compose's p_2 (skeleton, cui-b).
package h0;

public class p_2 {
}
