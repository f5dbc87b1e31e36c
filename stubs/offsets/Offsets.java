// Stand-in for Compose's Offsets (skeleton).
package offsets;

public class Offsets {
}
