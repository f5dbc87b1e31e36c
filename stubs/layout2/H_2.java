// Stand-in for Compose's PaddingValues (androidx.compose.foundation.layout.PaddingValues), in dp.
package layout2;

public interface H_2 {
    float top();

    float bottom();

    float start();

    float end();

    /** calculateBottomPadding. */
    default float a() {
        return bottom();
    }

    /** calculateTopPadding. */
    default float d() {
        return top();
    }
}
