// Stand-in for Compose's s_2 (skeleton).
package C;

public class s_2 {
}
