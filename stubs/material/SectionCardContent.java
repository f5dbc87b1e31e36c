// Stand-in for Compose's SectionCardContent (skeleton, cui-b).
package material;

public class SectionCardContent {
}
