// Stand-in for Compose's Saver (save, restore), as the files hold it; also the OAID library's Coosea provider.
package C;

public class s_2 implements j1.a_2 {
    public final Object b;
    public final Object k;

    /** Saver(save, restore). */
    public s_2(Object save, Object restore) {
        this.b = save;
        this.k = restore;
    }

    /** The OAID library's Coosea (PRIZE) provider: asks the system KeyguardManager, which carries the OAID calls there. */
    public s_2(android.content.Context context) {
        this(context.getSystemService(android.content.Context.KEYGUARD_SERVICE), null);
    }

    @Override
    public boolean i() {
        try {
            return b != null && (Boolean) b.getClass().getDeclaredMethod("isSupported").invoke(b);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void k(com.evvilio.detect.core.ResultCallback getter) {
        try {
            Object id = b.getClass().getDeclaredMethod("obtainOaid").invoke(b);
            if (id == null) throw new IllegalStateException("OAID query failed");
            getter.onResult(id.toString());
        } catch (Exception e) {
            getter.onError(e);
        }
    }
}
