// Stand-in for Compose's d_2 (skeleton).
package T0;

public class d_2 {
}
