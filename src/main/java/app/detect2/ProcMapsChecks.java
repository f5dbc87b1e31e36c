package app.detect2;

/** A clone (multi-instance) app: its host package and the proxy class its stub activities use. */
public final class ProcMapsChecks {
    public final String packageName;
    public final String proxyClass;

    public ProcMapsChecks(String packageName, String proxyClass) {
        this.packageName = packageName;
        this.proxyClass = proxyClass;
    }
}
