/*
 * Immutable evidence record from a native unlock scan. It holds six maps (sources, signals, paths,
 * mount hits, properties, ports), two process lists, and the complete and truncated flags. The
 * no-argument constructor gives the default state. The full constructor passes each reference
 * through h_2.f before storing it. equals and hashCode visit the fields in declaration order.
 */
package app.detect2;

import I1.h_2;
import java.util.List;
import java.util.Map;
import support.Dialogs;
import w1.t_2;
import w1.u;

public final class NativeUnlockEvidence {
    public final boolean complete;
    public final Map sources;
    public final Map signals;
    public final Map paths;
    public final Map mountHits;
    public final Map properties;
    public final Map ports;
    public final List processHits;
    public final List processStats;
    public final boolean truncated;

    public NativeUnlockEvidence() {
        // Default evidence: not complete and not truncated, u.a for all six maps and t_2.a for
        // both lists.
        this(false, u.a, u.a, u.a, u.a, u.a, u.a, t_2.a, t_2.a, false);
    }

    public NativeUnlockEvidence(boolean complete, Map sources, Map signals, Map paths, Map mountHits, Map properties, Map ports, List processHits, List processStats, boolean truncated) {
        // The eight reference arguments are each passed to h_2.f with their names before any
        // assignment. The two flags are not checked.
        h_2.f(sources, "sources");
        h_2.f(signals, "signals");
        h_2.f(paths, "paths");
        h_2.f(mountHits, "mountHits");
        h_2.f(properties, "properties");
        h_2.f(ports, "ports");
        h_2.f(processHits, "processHits");
        h_2.f(processStats, "processStats");
        this.complete = complete;
        // References are kept as passed, with no copying here.
        this.sources = sources;
        this.signals = signals;
        this.paths = paths;
        this.mountHits = mountHits;
        this.properties = properties;
        this.ports = ports;
        this.processHits = processHits;
        this.processStats = processStats;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeUnlockEvidence)) {
            return false;
        }
        NativeUnlockEvidence nativeUnlockEvidence = (NativeUnlockEvidence) other;
        // The method returns false at the first field that differs, checking in declaration order;
        // the truncated flag is compared last with ==.
        if (this.complete != nativeUnlockEvidence.complete) {
            return false;
        }
        if (!h_2.a(this.sources, nativeUnlockEvidence.sources)) {
            return false;
        }
        if (!h_2.a(this.signals, nativeUnlockEvidence.signals)) {
            return false;
        }
        if (!h_2.a(this.paths, nativeUnlockEvidence.paths)) {
            return false;
        }
        if (!h_2.a(this.mountHits, nativeUnlockEvidence.mountHits)) {
            return false;
        }
        if (!h_2.a(this.properties, nativeUnlockEvidence.properties)) {
            return false;
        }
        if (!h_2.a(this.ports, nativeUnlockEvidence.ports)) {
            return false;
        }
        if (!h_2.a(this.processHits, nativeUnlockEvidence.processHits)) {
            return false;
        }
        if (!h_2.a(this.processStats, nativeUnlockEvidence.processStats)) {
            return false;
        }
        return this.truncated == nativeUnlockEvidence.truncated;
    }

    @Override
    public final int hashCode() {
        // Seeded with Boolean.hashCode(complete) * 31. Each map is added and the sum multiplied by
        // 31, for example pathsHash = (paths.hashCode() + signalsHash) * 31. The two lists are
        // folded in through Dialogs.combinedList, and the truncated hash is added last with no
        // multiplier.
        int completeHash = Boolean.hashCode(this.complete) * 31;
        int sourcesHash = (this.sources.hashCode() + completeHash) * 31;
        int signalsHash = (this.signals.hashCode() + sourcesHash) * 31;
        int pathsHash = (this.paths.hashCode() + signalsHash) * 31;
        int mountHitsHash = (this.mountHits.hashCode() + pathsHash) * 31;
        int propertiesHash = (this.properties.hashCode() + mountHitsHash) * 31;
        int portsHash = (this.ports.hashCode() + propertiesHash) * 31;
        int processHitsHash = Dialogs.combinedList(this.processHits, portsHash, 31);
        return Boolean.hashCode(this.truncated) + Dialogs.combinedList(this.processStats, processHitsHash, 31);
    }

    @Override
    public final String toString() {
        // The text label is NativeUnlockFreeEvidence, not the class name.
        return "NativeUnlockFreeEvidence(complete=" + this.complete + ", sources=" + this.sources + ", signals=" + this.signals
                + ", paths=" + this.paths + ", mountHits=" + this.mountHits + ", properties=" + this.properties
                + ", ports=" + this.ports + ", processHits=" + this.processHits + ", processStats=" + this.processStats
                + ", truncated=" + this.truncated + ")";
    }
}
