// Stand-in for an R8 string helper merged into package m0: d(a, b, prefix, infix) builds prefix + a + infix + b.
package m0;

public final class B {
    public static String d(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }
}
