// Stand-in for Compose's ElfSection (skeleton).
package layout;

public class ElfSection {
}
