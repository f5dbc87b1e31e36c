// Stand-in for the OAID library's IOAID (a vendor identifier provider): i() supported(), k(getter) doGet(getter).
package j1;

public interface a_2 {
    boolean i();

    void k(com.evvilio.detect.core.ResultCallback getter);
}
