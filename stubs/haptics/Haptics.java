// Stand-in for Compose's Haptics (skeleton, cui-b).
package haptics;

public class Haptics {
}
