// Stand-in for Compose's Arrangements (skeleton).
package containers;

public class Arrangements {
}
