// Stand-in for Compose's ProbeMode (skeleton).
package layout;

public class ProbeMode {
}
