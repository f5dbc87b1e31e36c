// Stand-in for Compose's HapticFeedback as the Java code names it; d0.b_2 is the Android one.
package d0;

public interface a_2 extends actions.Action {
}
