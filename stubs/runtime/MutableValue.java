// Another name for Compose's MutableState: the one stand-in is androidx.compose.runtime.ParcelableSnapshotMutableState; this name only points at it.
package runtime;

public interface MutableValue extends app.ui.Flow {
}
