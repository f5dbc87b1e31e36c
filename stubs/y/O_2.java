// Stand-in for Compose's SelectionManager: b the selection state, i the show-toolbar state; h() hides the toolbar, k() updates handles.
package y;

public class O_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState b = F.u.K(null, F.Y_2.m);
    public final androidx.compose.runtime.ParcelableSnapshotMutableState i = F.u.K(Boolean.FALSE, F.Y_2.m);

    public void h() {
        i.setValue(Boolean.FALSE);
    }

    public void k() {
    }
}
