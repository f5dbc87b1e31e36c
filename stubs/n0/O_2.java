// Stand-in for Compose's O_2 (skeleton, cui-b).
package n0;

public class O_2 {
}
