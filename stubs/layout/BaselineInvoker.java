// Stand-in for Compose's BaselineInvoker (skeleton).
package layout;

public interface BaselineInvoker {
}
