// Stand-in for Kotlin's AbstractCollection (kotlin.collections.AbstractCollection).
package w1;

public abstract class a_2 extends kotlin.collections.AbstractCollection {
    protected a_2() {
    }
}
