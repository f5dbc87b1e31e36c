// Stand-in for Compose's d_2 (skeleton).
package J0;

public class d_2 {
}
