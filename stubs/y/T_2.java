// Stand-in for Compose's T_2 (skeleton, cui-b).
package y;

public class T_2 {
}
