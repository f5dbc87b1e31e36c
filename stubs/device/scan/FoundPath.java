// Stand-in for Compose foundation's HoverInteraction.Exit (item under the name device.scan gives it.
package device.scan;

public final class FoundPath implements AttestationResult {
    public final AttestationResult item;

    public FoundPath(AttestationResult item) {
        this.item = item;
    }
}
