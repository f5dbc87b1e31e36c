// Stand-in for Compose foundation's FocusInteraction.Focus under the name device.scan gives it.
package device.scan;

public final class ActivatedEvent implements AttestationResult {
}
