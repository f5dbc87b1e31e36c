// Stand-in for Compose's Shapes (skeleton, cui-b).
package v;

public class Shapes {
}
