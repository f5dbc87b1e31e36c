// Stand-in for Compose's S_2 (skeleton, cui-b).
package m;

public class S_2 {
}
