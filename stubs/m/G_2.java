// Stand-in for Compose's G_2 (skeleton, cui-b).
package m;

public class G_2 {
}
