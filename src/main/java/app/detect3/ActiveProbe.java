/*
 * Immutable value holding a host, a port and a probe outcome, with equality, hashing and text
 * built from all three.
 */
package app.detect3;

public final class ActiveProbe {
    public final String host;
    public final ProbeStatus outcome;
    public final int port;

    public ActiveProbe(String host, int port, ProbeStatus outcome) {
        I1.h_2.f(host, "host");
        this.host = host;
        this.port = port;
        this.outcome = outcome;
    }

    /**
     * Equal only when the hosts pass I1.h_2.a, the ports match and the outcomes are the same enum
     * constant.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveProbe)) {
            return false;
        }
        ActiveProbe activeProbe = (ActiveProbe) obj;
        if (!I1.h_2.a(this.host, activeProbe.host)) {
            return false;
        }
        if (this.port != activeProbe.port) {
            return false;
        }
        return this.outcome == activeProbe.outcome;
    }

    /**
     * Folds host, port and outcome with multiplier 31, in that order; e.g. host hash 1, port 443
     * and outcome hash 0 give (31 + 443) * 31 = 14694.
     */
    public final int hashCode() {
        return this.outcome.hashCode() + (Integer.hashCode(this.port) + this.host.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "ActiveProbe(host=" + this.host + ", port=" + this.port + ", outcome=" + this.outcome + ")";
    }
}
