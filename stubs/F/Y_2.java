// Stand-in for Compose's SnapshotMutationPolicy objects and markers: structuralEqualityPolicy()
// (m) and the Composer.Empty marker share this small class.
package F;

public final class Y_2 implements runtime.LinkerSymbols, runtime.RuntimeMarker, runtime.StateDefaults, app.ui.Marker {
    /** structuralEqualityPolicy(): two values are the same when equals says so. */
    public static final Y_2 m = new Y_2("StructuralEqualityPolicy");
    /** neverEqualPolicy(): every write counts as a change. */
    public static final Y_2 neverEqual = new Y_2("NeverEqualPolicy");
    /** referentialEqualityPolicy(). */
    public static final Y_2 referential = new Y_2("ReferentialEqualityPolicy");

    private final String name;

    Y_2(String name) {
        this.name = name;
    }

    /** Whether a and b count as the same value under this policy. */
    public boolean equivalent(Object a, Object b) {
        return this == neverEqual ? false : this == referential ? a == b : java.util.Objects.equals(a, b);
    }

    @Override
    public String toString() {
        return name;
    }
}
