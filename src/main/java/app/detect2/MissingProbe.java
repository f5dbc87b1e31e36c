package app.detect2;

/** The path does not exist (ENOENT or ENOTDIR); it carries nothing more, so one instance serves. */
public final class MissingProbe implements ProbeValue {
    public static final MissingProbe INSTANCE = new MissingProbe();

    @Override
    public String toString() {
        return "Missing";
    }
}
