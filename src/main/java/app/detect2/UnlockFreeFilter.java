/*
 * A one-argument Kotlin Lambda whose behaviour is chosen by kind, with one shared instance per
 * kind from 0 to 8 exposed as constants. invoke casts its argument to the type that kind expects:
 * a package name for kind 0, a map entry for kind 5, and a DetectionItem for every other kind. It
 * returns a collection, a Boolean, a causeCategory or an evidence string. Giving an instance the
 * wrong input type fails with a ClassCastException, so each constant must be paired with matching
 * data.
 */
package app.detect2;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class UnlockFreeFilter extends Lambda implements H1.c_2.ByInvoke {

    public static final UnlockFreeFilter ACTIVITY_LOOKUP = new UnlockFreeFilter(1, 0);

    public static final UnlockFreeFilter DETECTED_ONLY = new UnlockFreeFilter(1, 1);

    public static final UnlockFreeFilter UNLOCK_FREE_ONLY = new UnlockFreeFilter(1, 2);

    public static final UnlockFreeFilter DETECTED_OR_NOT_DETECTED = new UnlockFreeFilter(1, 3);

    public static final UnlockFreeFilter MAP_ENTRIES = new UnlockFreeFilter(1, 4);

    public static final UnlockFreeFilter NATIVE_SNAPSHOT_FILTER = new UnlockFreeFilter(1, 5);

    /**
     * Kinds 6 and 7 run identical code; both return the item's causeCategory.
     */
    public static final UnlockFreeFilter COMPLETE_CHECK = new UnlockFreeFilter(1, 6);

    public static final UnlockFreeFilter COMPLETE_ONLY = new UnlockFreeFilter(1, 7);

    /**
     * Kind 8 is handled by the default branch, as any kind outside 0 to 7 would be.
     */
    public static final UnlockFreeFilter NATIVE_STATE_VALUE = new UnlockFreeFilter(1, 8);
    /**
     * Fixed at construction; selects the switch branch in invoke.
     */
    public final int kind;

    /**
     * arity goes to Lambda; every constant passes 1.
     */
    public UnlockFreeFilter(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                String packageName = (String) input;
                Object emptyList = w1.t_2.a;
                Intrinsics.checkNotNullParameter(packageName, "host");
                Object activityNames;
                try {
                    // Flag 1 is PackageManager.GET_ACTIVITIES, so the activities array is
                    // requested along with the package info.
                    PackageInfo packageInfo = w1.z.D().getPackageManager().getPackageInfo(packageName, 1);
                    ActivityInfo[] activities;
                    if (packageInfo != null && (activities = packageInfo.activities) != null) {
                        ArrayList<String> names = new ArrayList<>();
                        activityNames = names;
                        for (ActivityInfo activity : activities) {
                            String name = activity.name;
                            // Activities with a null name are dropped, so the list can be shorter
                            // than the array.
                            if (name != null) {
                                names.add(name);
                            }
                        }
                    } else {
                        activityNames = null;
                    }
                    // A missing package info or activities array yields the empty fallback instead
                    // of null.
                    if (activityNames == null) {
                        activityNames = emptyList;
                    }
                } catch (Throwable e) {
                    activityNames = w1.z.y(e);
                }
                // If the stored value is a v1.e_2, the empty fallback is returned instead;
                // otherwise the value is cast to Collection.
                return (Collection) (!(activityNames instanceof v1.e_2) ? activityNames : emptyList);
            case 1:
                DetectionItem detectedItem = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(detectedItem, "it");
                if (detectedItem.status == Status.DETECTED) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 2:
                DetectionItem unlockFreeItem = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(unlockFreeItem, "it");
                // Selects UNLOCK_FREE_DEVICE items but excludes the one whose id is
                // game_unlock_free_device.
                if (!Intrinsics.areEqual(unlockFreeItem.id, "game_unlock_free_device") && unlockFreeItem.category == Category.UNLOCK_FREE_DEVICE) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 3:
                DetectionItem statusItem = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(statusItem, "it");
                Status status = statusItem.status;
                // SKIPPED and any other status give false.
                if (status == Status.DETECTED || status == Status.NOT_DETECTED) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 4:
                DetectionItem evidenceItem = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(evidenceItem, "it");
                Map<String, String> evidence = evidenceItem.evidence;
                Intrinsics.checkNotNullParameter(evidence, "<this>");
                return w1.l_2.k0(evidence.entrySet());
            case 5:
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // An entry passes only if its key is not nativeSnapshotIssue, its value is not in
                // the collection built from UNKNOWN and UNAVAILABLE, and a nativeSnapshotState key
                // carries COMPLETE. Example: (nativeSnapshotState, PARTIAL) fails the last clause;
                // (nativeSnapshotIssue, anything) fails the first.
                if (!Intrinsics.areEqual(key, "nativeSnapshotIssue") && !w1.z.X(new String[]{"UNKNOWN", "UNAVAILABLE"}).contains(value) && (!Intrinsics.areEqual(key, "nativeSnapshotState") || Intrinsics.areEqual(value, "COMPLETE"))) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 6:
                DetectionItem item = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.causeCategory;
            case 7:
                DetectionItem item2 = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(item2, "it");
                return item2.causeCategory;
            default:
                DetectionItem item3 = (DetectionItem) input;
                Intrinsics.checkNotNullParameter(item3, "it");
                // Gives null when the item has no nativeSnapshotState entry.
                return (String) item3.evidence.get("nativeSnapshotState");
        }
    }
}
