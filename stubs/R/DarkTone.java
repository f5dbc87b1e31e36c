// Stand-in for the marker interface Compose's lazy-list state holder implements (no members are called).
package R;

public interface DarkTone {
}
