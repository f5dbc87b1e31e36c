// Stand-in for Compose's ActionItemLambda (skeleton, cui-b).
package material;

public class ActionItemLambda {
}
