// Stand-in for a semantics lambda R8 merged into package D (variant 2): sets the content description (and the Image role) when there is one.
package D;

public final class l_2 implements H1.c_2 {
    private final String contentDescription;

    public l_2(int variant, String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public Object m(Object receiver) {
        s0.i_2 semantics = (s0.i_2) receiver;
        if (contentDescription != null) {
            s0.q_2.c(semantics, contentDescription);
        }
        semantics.b(s0.o_2.role, "Image");
        return kotlin.Unit.INSTANCE;
    }
}
