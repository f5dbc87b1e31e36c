// Stand-in for Compose foundation's PressInteraction.Press under the name device.scan gives it.
package device.scan;

public final class BootStatusSource implements AttestationResult {
}
