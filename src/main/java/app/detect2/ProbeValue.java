package app.detect2;

/** Outcome for one path of the native path probe: found, missing, denied or an error. */
public interface ProbeValue {
}
