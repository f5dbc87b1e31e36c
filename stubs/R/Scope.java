// Stand-in for Compose's Scope (skeleton).
package R;

public class Scope {
}
