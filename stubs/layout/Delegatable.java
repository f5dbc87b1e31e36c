// Stand-in for Compose's Delegatable (skeleton).
package layout;

public interface Delegatable {
}
