// Stand-in for Compose's Modifier.Node: a node of a layout node's modifier chain. a_4 is the node itself, k its kind
// bits, l_3 the kinds of it and the nodes after it, m_3 the node before, n_3 the next node, u_2 whether it is attached.
package androidx.compose.ui;

public class a_2 {
    public a_2 a_4 = this;
    public int k;
    public int l_3;
    public a_2 m_3;
    public a_2 n_3;
    public boolean u_2;
}
