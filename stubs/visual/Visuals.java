// Stand-in for Compose's Visuals (skeleton, cui-b).
package visual;

public class Visuals {
}
