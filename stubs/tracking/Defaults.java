// Stand-in for Compose's Defaults (skeleton, cui-b).
package tracking;

public class Defaults {
}
