// Stand-in for Compose's m_2 (skeleton).
package W0;

public class m_2 {
}
