// Stand-in for Compose's z (skeleton, cui-b).
package r;

public class z {
}
