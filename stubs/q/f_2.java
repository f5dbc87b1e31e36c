// Stand-in for Compose's arrangements: a named one (Start, Top, SpaceBetween...) or spacedBy(space dp).
package q;

public class f_2 implements c_2, arrange.HorizontalArrangement, arrange.VerticalArrangement {
    public final String name;
    public final float space;

    /** Arrangement.spacedBy(space). */
    public f_2(float space) {
        this("SpacedBy", space);
    }

    public f_2(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).name.equals(name) && ((f_2) o).space == space;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(space);
    }

    @Override
    public String toString() {
        return name.equals("SpacedBy") ? "spacedBy(" + space + ")" : name;
    }
}
