// Stand-in for Compose's z0_2 (skeleton, cui-b).
package n;

public class z0_2 {
}
