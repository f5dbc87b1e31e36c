// Stand-in for Compose's Values (skeleton).
package units;

public class Values {
}
