// Stand-in for Compose's UriHandler (skeleton, cui-b).
package platform;

public class UriHandler {
}
