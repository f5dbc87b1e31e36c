// Stand-in for Compose's l_2 (skeleton, cui-b).
package p;

public class l_2 {
}
