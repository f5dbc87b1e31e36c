// Stand-in for Compose's OffsetLambda (skeleton, cui-b).
package m;

public class OffsetLambda {
}
