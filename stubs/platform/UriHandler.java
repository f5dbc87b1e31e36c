// Stand-in for Compose's UriHandler: openUri(uri) opens a link. n0.W_2 is the Android one.
package platform;

public interface UriHandler {
    void openUri(String uri);
}
