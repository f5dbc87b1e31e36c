// Stand-in for Compose's Arrangements (skeleton).
package layouts;

public class Arrangements {
}
