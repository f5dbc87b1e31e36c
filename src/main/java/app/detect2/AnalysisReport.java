package app.detect2;

import java.util.List;

/** The native dl_iterate_phdr report: whether the walk covered every module, and the hook bridge symbols it found. */
public final class AnalysisReport {
    public final boolean complete;
    public final List<String> bridgeSymbols;

    public AnalysisReport(boolean complete, List<String> bridgeSymbols) {
        this.complete = complete;
        this.bridgeSymbols = bridgeSymbols;
    }

    @Override
    public String toString() {
        return "AnalysisReport(complete=" + complete + ", bridgeSymbols=" + bridgeSymbols + ")";
    }
}
