// Stand-in for Compose's BaselineInvoker (skeleton).
package layer;

public interface BaselineInvoker {
}
