// Stand-in for Compose's Arrangements (skeleton).
package arrange;

public class Arrangements {
}
