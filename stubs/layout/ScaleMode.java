// Stand-in for Compose's ContentScale, under the name one file gives it.
package layout;

public interface ScaleMode extends k0.D_2 {
}
