// Stand-in for Compose's DebugConfig (skeleton).
package layout;

public class DebugConfig {
}
