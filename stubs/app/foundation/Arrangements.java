// Stand-in for Compose's Arrangements (skeleton).
package app.foundation;

public class Arrangements {
}
