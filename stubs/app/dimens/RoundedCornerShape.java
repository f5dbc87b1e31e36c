// Stand-in for Compose's RoundedCornerShape (skeleton).
package app.dimens;

public class RoundedCornerShape {
}
