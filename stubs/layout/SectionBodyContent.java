// Stand-in for Compose's SectionBodyContent (skeleton).
package layout;

public class SectionBodyContent {
}
