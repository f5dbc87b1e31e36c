// Stand-in for Kotlin's UInt (kotlin.UInt) boxed, its bits in a.
package v1;

public final class j_2 implements Comparable<j_2> {
    public final int a;

    public j_2(int data) { this.a = data; }

    @Override
    public int compareTo(j_2 other) { return Integer.compareUnsigned(a, other.a); }

    @Override
    public boolean equals(Object other) { return other instanceof j_2 && ((j_2) other).a == a; }

    @Override
    public int hashCode() { return a; }

    @Override
    public String toString() { return Integer.toUnsignedString(a); }
}
