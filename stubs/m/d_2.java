// Stand-in for Compose's d_2 (skeleton, cui-b).
package m;

public class d_2 {
}
