// Stand-in for Compose's FontWeight under SettingsLambda's name: a z0.k_2 (DEFAULT is Normal).
package fonts;

public class AttestationResult extends z0.k_2 {
    public static final AttestationResult DEFAULT = new AttestationResult(400), STRONG = new AttestationResult(600);

    public AttestationResult(int weight) {
        super(weight);
    }
}
