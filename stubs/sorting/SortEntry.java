// Stand-in for a Compose entry ordered by its priority, which the R8-merged comparator app.model.SortComparator's
// last kind compares.
package sorting;

public final class SortEntry {
    public final Integer priority;

    public SortEntry(Integer priority) {
        this.priority = priority;
    }
}
