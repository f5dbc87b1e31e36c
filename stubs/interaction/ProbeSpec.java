// Stand-in for Compose foundation's InteractionSource under SettingsLambda's name; implemented by p.l_2.
package interaction;

public interface ProbeSpec {
}
