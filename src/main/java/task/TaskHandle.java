package task;

/** A running task that CheckTask's out-of-range kinds cancel and release. */
public interface TaskHandle {
    void cancel();

    void release();
}
