// Stand-in for Compose's ProbeMode (skeleton, cui-b).
package l;

public class ProbeMode {
}
