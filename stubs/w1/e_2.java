// Stand-in for Kotlin's AbstractMap (kotlin.collections.AbstractMap).
package w1;

public abstract class e_2 extends kotlin.collections.AbstractMap {
    protected e_2() {
    }
}
