// Stand-in for Compose's GenericFontFamily: d is the platform family name.
package z0;

public final class l_2 extends p_2 {
    public final String d;

    public l_2(String name) {
        this.d = name;
    }

    @Override
    public String toString() {
        return d;
    }
}
