// Stand-in for Compose's C_2 (skeleton).
package k0;

public class C_2 {
}
