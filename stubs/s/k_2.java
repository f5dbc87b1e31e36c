// Stand-in for Compose foundation's LazyLayout prefetch handle: d the pending request.
package s;

public final class k_2 {
    public Object d;
}
