// Stand-in for androidx.activity's ActivityResultRegistry over an Android Activity: register(key, contract, callback) gives a launcher; a launch asks for the permission (or starts the intent) and the activity hands the outcome back through dispatchPermissionResult / dispatchResult.
package e;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private final Activity activity;
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, Object[]> callbacks = new HashMap<>();
    private int nextCode = 0x10000;

    public h_2(Activity activity) {
        this.activity = activity;
    }

    public b_2 register(String key, f.b_2 contract, Object callback) {
        int code = codes.computeIfAbsent(key, k -> nextCode++);
        callbacks.put(code, new Object[] {contract, callback});
        return new b_2() {
            @Override
            public void a(Object input) {
                Object immediate = contract.getSynchronousResult(activity, (String) input);
                if (immediate != null) {
                    F.c_2.invoke1(callback, immediate);
                } else if (android.os.Build.VERSION.SDK_INT >= 23) {
                    activity.requestPermissions(new String[] {(String) input}, code);
                } else {
                    activity.startActivityForResult(contract.createIntent(activity, (String) input), code);
                }
            }

            @Override
            public void b() {
                callbacks.remove(code);
                codes.remove(key);
            }
        };
    }

    /** The outcome of a permission request this registry made; false when it was not ours. */
    public boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry = callbacks.get(requestCode);
        if (entry == null) {
            return false;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
        F.c_2.invoke1(entry[1], granted);
        return true;
    }

    /** The outcome of an activity started for a result; false when it was not ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = callbacks.get(requestCode);
        if (entry == null) {
            return false;
        }
        F.c_2.invoke1(entry[1], ((f.b_2) entry[0]).parseResult(resultCode, data));
        return true;
    }
}
