// Stand-in for Compose's SpecContract (skeleton).
package layout;

public interface SpecContract {
}
