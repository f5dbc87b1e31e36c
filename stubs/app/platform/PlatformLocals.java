// Stand-in for Compose's PlatformLocals (skeleton, cui-b).
package app.platform;

public class PlatformLocals {
}
