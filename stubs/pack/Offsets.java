// Stand-in for Compose's Offsets (skeleton).
package pack;

public class Offsets {
}
