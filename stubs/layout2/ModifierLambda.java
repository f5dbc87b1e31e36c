// Stand-in for Compose's ModifierLambda (skeleton).
package layout2;

public class ModifierLambda {
}
