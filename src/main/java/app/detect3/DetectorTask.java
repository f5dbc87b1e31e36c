/*
 * Immutable value pairing a string id with a Check. equals compares both fields with
 * Objects.equals. hashCode mixes the same two fields as run hash plus 31 times id hash, so equal
 * tasks hash alike and work as set members or map keys.
 */
package app.detect3;

import functions.Check;

import java.util.Objects;

public final class DetectorTask {
    public final String id;
    public final Check run;

    public DetectorTask(String id, Check run) {
        this.id = id;
        this.run = run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetectorTask)) {
            return false;
        }
        DetectorTask detectorTask = (DetectorTask) other;
        return Objects.equals(this.id, detectorTask.id) && Objects.equals(this.run, detectorTask.run);
    }

    @Override
    public final int hashCode() {
        return this.run.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GeneralDetectorTask(id=" + this.id + ", run=" + this.run + ")";
    }
}
