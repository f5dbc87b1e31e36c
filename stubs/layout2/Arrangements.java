// Stand-in for Compose's Arrangements (skeleton).
package layout2;

public class Arrangements {
}
