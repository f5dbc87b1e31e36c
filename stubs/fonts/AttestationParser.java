// Stand-in for Compose's FontFamily under SettingsLambda's name: a z0.p_2.
package fonts;

public abstract class AttestationParser extends z0.p_2 {
}
