// Stand-in for Compose foundation's LazyLayoutPinnableItem(key, pinnedItemList): c index, d pins count, e pinned handle, f parent handle; b() pins, c() releases, a() the pin count.
package s;

public final class p_2 {
    public final Object key;
    public final q_2 list;
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState c = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(-1);
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState d = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
    public final androidx.compose.runtime.ParcelableSnapshotMutableState e = F.u.K(null, F.Y_2.m);
    public final androidx.compose.runtime.ParcelableSnapshotMutableState f = F.u.K(null, F.Y_2.m);

    public p_2(Object key, q_2 pinnedItemList) {
        this.key = key;
        this.list = pinnedItemList;
    }

    public int a() {
        return d.g();
    }

    public p_2 b() {
        if (d.g() == 0) {
            list.add(this);
            p_2 parent = (p_2) f.getValue();
            e.setValue(parent != null ? parent.b() : null);
        }
        d.h(d.g() + 1);
        return this;
    }

    public void c() {
        if (d.g() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d.h(d.g() - 1);
        if (d.g() == 0) {
            list.remove(this);
            p_2 handle = (p_2) e.getValue();
            if (handle != null) {
                handle.c();
            }
            e.setValue(null);
        }
    }
}
