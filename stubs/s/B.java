// Stand-in for Compose's snapshot state observer holder in package s: c the observer.
package s;

public final class B {
    public Object c;
}
