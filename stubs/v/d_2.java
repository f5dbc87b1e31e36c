// Stand-in for Compose's d_2 (skeleton, cui-b).
package v;

public class d_2 {
}
