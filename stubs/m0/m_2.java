// Stand-in for Compose's m_2 (skeleton, cui-b).
package m0;

public class m_2 {
}
