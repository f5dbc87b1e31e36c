// Stand-in for Kotlin's Triple (kotlin.Triple), named MethodSpec by its callers, who read its parts as
// first/second/third or as name/names/severity.
package app.spec;

import java.io.Serializable;
import java.util.Objects;

public final class MethodSpec implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object name;
    public final Object names;
    public final Object severity;

    public MethodSpec(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.name = first;
        this.names = second;
        this.severity = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MethodSpec)) return false;
        MethodSpec t = (MethodSpec) other;
        return Objects.equals(first, t.first) && Objects.equals(second, t.second) && Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() { return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third); }

    @Override
    public String toString() { return "(" + first + ", " + second + ", " + third + ")"; }
}
