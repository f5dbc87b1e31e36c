// Stand-in for Compose's PlatformLocals (skeleton, cui-b).
package platform;

public class PlatformLocals {
}
