// Stand-in for Compose's Y_2 (skeleton, cui-b).
package m;

public class Y_2 {
}
