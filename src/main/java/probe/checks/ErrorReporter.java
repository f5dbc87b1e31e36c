package probe.checks;

/** Receives a probe's failure (stage 0 of DetectionProbe hands the throwable to its owner). */
public interface ErrorReporter {
    void report(Throwable t);
}
