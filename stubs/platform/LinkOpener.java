// Stand-in for Compose's UriHandler under SettingsScreens' name; implemented by n0.W_2.
package platform;

public interface LinkOpener extends UriHandler {
}
