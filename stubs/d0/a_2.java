// Stand-in for Compose's a_2 (skeleton, cui-b).
package d0;

public class a_2 {
}
