// Stand-in for Compose's DarkTone (skeleton).
package R;

public interface DarkTone {
}
