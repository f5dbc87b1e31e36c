// Stand-in for Compose's SemanticsPropertyKey: its name; a(receiver, value) sets it on a receiver.
package s0;

public final class r_2 {
    public final String name;

    public r_2(String name) {
        this.name = name;
    }

    public void a(i_2 receiver, Object value) {
        receiver.b(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
