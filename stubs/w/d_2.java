// Stand-in for Compose's d_2 (skeleton, cui-b).
package w;

public class d_2 {
}
