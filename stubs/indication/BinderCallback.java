// Stand-in for Compose's BinderCallback (skeleton, cui-b).
package indication;

public class BinderCallback {
}
