// Stand-in for Compose's ConstraintsScope (skeleton).
package layouts;

public class ConstraintsScope {
}
