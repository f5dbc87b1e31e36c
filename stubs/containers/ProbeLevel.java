// Stand-in for Compose's ProbeLevel (skeleton).
package containers;

public class ProbeLevel {
}
