// Stand-in for Compose's RoundedCornerShape as a type, under the name some files give it.
package shapes;

public interface RoundedShape extends X.H_2 {
}
