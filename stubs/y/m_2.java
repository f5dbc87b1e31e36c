// Stand-in for Compose's m_2 (skeleton, cui-b).
package y;

public class m_2 {
}
