// Stand-in for Compose foundation's HoverInteraction.Enter under the name device.scan gives it.
package device.scan;

public final class ErrorPath implements AttestationResult {
}
