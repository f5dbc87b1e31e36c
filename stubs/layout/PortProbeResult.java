// Stand-in for Compose's PortProbeResult (skeleton).
package layout;

public class PortProbeResult {
}
