// Stand-in for Compose's G_2 (skeleton).
package k0;

public class G_2 {
}
