// Stand-in for Compose's d_2 (skeleton).
package B0;

public class d_2 {
}
