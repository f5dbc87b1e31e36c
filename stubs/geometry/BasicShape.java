// Stand-in for Compose's Shape, under the name some files give it.
package geometry;

public interface BasicShape extends X.H_2 {
}
