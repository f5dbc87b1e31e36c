// Stand-in for Compose foundation's ScrollScope (the receiver of a scroll block).
package o;

public interface ScrollScope extends n.ScopeHolder {
}
