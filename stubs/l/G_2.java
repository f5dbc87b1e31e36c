// Stand-in for Compose's G_2 (skeleton, cui-b).
package l;

public class G_2 {
}
