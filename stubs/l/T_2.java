// Stand-in for Compose's T_2 (skeleton, cui-b).
package l;

public class T_2 {
}
