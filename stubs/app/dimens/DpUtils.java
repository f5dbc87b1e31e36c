// Stand-in for Compose's DpUtils (skeleton).
package app.dimens;

public class DpUtils {
}
