// Stand-in for Compose's GroupRestart (skeleton, cui-b).
package material;

public class GroupRestart {
}
