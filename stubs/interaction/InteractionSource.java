// Stand-in for Compose's InteractionSource (skeleton, cui-b).
package interaction;

public class InteractionSource {
}
