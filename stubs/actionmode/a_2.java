// Stand-in for Compose's a_2 (skeleton, cui-b).
package actionmode;

public class a_2 {
}
