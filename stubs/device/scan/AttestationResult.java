// Stand-in for Compose foundation's Interaction (the events an interaction source emits) under the name device.scan gives it.
package device.scan;

public interface AttestationResult {
}
