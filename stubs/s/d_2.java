// Stand-in for Compose's d_2 (skeleton, cui-b).
package s;

public class d_2 {
}
