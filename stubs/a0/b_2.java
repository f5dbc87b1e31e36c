// Stand-in for Compose's Painter (here an image or drawable painter; nothing is drawn).
package a0;

public abstract class b_2 {
}
