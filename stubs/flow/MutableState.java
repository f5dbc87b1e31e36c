// Another name for Compose's MutableState: the one stand-in is androidx.compose.runtime.ParcelableSnapshotMutableState; this name only points at it.
package flow;

public interface MutableState extends F.d0_2 {
}
