// Stand-in for Compose's ProbeSpec (skeleton, cui-b).
package interaction;

public class ProbeSpec {
}
