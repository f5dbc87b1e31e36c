// Another name for Compose's MutableState: the one stand-in is androidx.compose.runtime.ParcelableSnapshotMutableState; this name only points at it.
package app.ui;

public interface Flow extends app.ui.StateFlow {
}
