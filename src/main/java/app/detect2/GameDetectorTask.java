/*
 * Immutable value pairing a task id with the a_2 stored as run; equality, hashing and text form
 * cover both fields.
 */
package app.detect2;

import H1.a_2;
import I1.h_2;

public final class GameDetectorTask {
    public final String taskId;
    public final a_2 run;

    public GameDetectorTask(String taskId, a_2 run) {
        this.taskId = taskId;
        this.run = run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameDetectorTask)) {
            return false;
        }
        GameDetectorTask gameDetectorTask = (GameDetectorTask) other;
        if (!h_2.a(this.taskId, gameDetectorTask.taskId)) {
            return false;
        }
        return h_2.a(this.run, gameDetectorTask.run);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the taskId hash plus the run hash, combining the same two fields
        // that equals compares.
        return this.run.hashCode() + (this.taskId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GameDetectorTask(id=" + this.taskId + ", run=" + this.run + ")";
    }
}
