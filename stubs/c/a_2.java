// Stand-in for Compose's a_2 (skeleton, cui-b).
package c;

public class a_2 {
}
