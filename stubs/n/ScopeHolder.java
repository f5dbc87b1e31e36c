// Stand-in for Compose foundation's ScrollScope as ScrollContinuation keeps it (the scope a scroll runs in).
package n;

public interface ScopeHolder {
}
