// Stand-in for Compose's Haptics (skeleton, cui-b).
package app.platform;

public class Haptics {
}
