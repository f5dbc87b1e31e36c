// Stand-in for Compose's m_2 (skeleton).
package F0;

public class m_2 {
}
