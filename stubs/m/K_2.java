// Stand-in for Compose's K_2 (skeleton, cui-b).
package m;

public class K_2 {
}
