// Stand-in for Compose's Measurable (androidx.compose.ui.layout.Measurable).
package k0;

public interface z {
    /** measure(constraints). */
    I_2 b(long constraints);
}
