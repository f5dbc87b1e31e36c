// Stand-in for Compose's DelegatingNode: w is its first delegate.
package m0;

public class m_2 extends androidx.compose.ui.a_2 {
    public androidx.compose.ui.a_2 w;
}
