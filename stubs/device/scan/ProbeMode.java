// Stand-in for Compose foundation's PressInteraction.Cancel (item under the name device.scan gives it.
package device.scan;

public final class ProbeMode implements AttestationResult {
    public final AttestationResult item;

    public ProbeMode(AttestationResult item) {
        this.item = item;
    }
}
