// Stand-in for Compose's z (skeleton, cui-b).
package m;

public class z {
}
