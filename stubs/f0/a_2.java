// Stand-in for Compose's a_2 (skeleton, cui-b).
package f0;

public class a_2 {
}
