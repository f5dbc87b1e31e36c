// Stand-in for Compose's Glyphs (skeleton, cui-b).
package glyphs;

public class Glyphs {
}
