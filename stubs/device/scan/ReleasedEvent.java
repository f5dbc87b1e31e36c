// Stand-in for Compose foundation's PressInteraction.Release (item under the name device.scan gives it.
package device.scan;

public final class ReleasedEvent implements AttestationResult {
    public final AttestationResult item;

    public ReleasedEvent(AttestationResult item) {
        this.item = item;
    }
}
