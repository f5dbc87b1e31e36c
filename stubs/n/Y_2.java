// Stand-in for Compose's Y_2 (skeleton, cui-b).
package n;

public class Y_2 {
}
