// Stand-in for Compose's LinkOpener (skeleton, cui-b).
package platform;

public class LinkOpener {
}
