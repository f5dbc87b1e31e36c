// Stand-in for Compose foundation's FocusInteraction.Unfocus (item under the name device.scan gives it.
package device.scan;

public final class DeactivatedEvent implements AttestationResult {
    public final AttestationResult item;

    public DeactivatedEvent(AttestationResult item) {
        this.item = item;
    }
}
