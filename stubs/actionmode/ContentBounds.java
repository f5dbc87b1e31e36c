// Stand-in for Compose's ContentBounds (skeleton, cui-b).
package actionmode;

public class ContentBounds {
}
