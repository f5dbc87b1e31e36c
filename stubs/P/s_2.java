// Stand-in for Compose's s_2 (skeleton).
package P;

public class s_2 {
}
