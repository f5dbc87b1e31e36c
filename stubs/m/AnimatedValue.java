// Stand-in for Compose's State<Float> of an infinite transition under BoxWithConstraintsBody's name; implemented by m.H_2.
package m;

public interface AnimatedValue {
    Object getValue();
}
