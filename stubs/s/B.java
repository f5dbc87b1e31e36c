// Stand-in for Compose's observer holder in package s: c the collection of registered entries.
package s;

public final class B {
    public final java.util.Collection<Object> c = new java.util.LinkedHashSet<>();
}
