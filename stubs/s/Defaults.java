// Stand-in for Compose's Defaults (skeleton, cui-b).
package s;

public class Defaults {
}
