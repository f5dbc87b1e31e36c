// Stand-in for Compose's TextActionModeCallback: the text toolbar's Copy, Paste, Cut and Select all items (1..4) with their callbacks, the content rectangle and the destroy callback.
package textmenu;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class ActionModeHandler {
    public Object destroyCheck, contentRect, primaryCheck, secondaryCheck, tertiaryCheck, quaternaryCheck;

    private static int title(int id) {
        switch (id) {
            case 1:
                return android.R.string.copy;
            case 2:
                return android.R.string.paste;
            case 3:
                return android.R.string.cut;
            default:
                return android.R.string.selectAll;
        }
    }

    /** Adds item id when it has a callback, removes it when it has none. */
    public static void addMenuItem(Menu menu, int id, Object callback) {
        if (callback != null && menu.findItem(id) == null) {
            menu.add(0, id, id, title(id)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else if (callback == null && menu.findItem(id) != null) {
            menu.removeItem(id);
        }
    }

    public void populateMenu(ActionMode mode, Menu menu) {
        addMenuItem(menu, 1, primaryCheck);
        addMenuItem(menu, 2, secondaryCheck);
        addMenuItem(menu, 3, tertiaryCheck);
        addMenuItem(menu, 4, quaternaryCheck);
    }

    public boolean handleItemClick(ActionMode mode, MenuItem item) {
        Object[] callbacks = {primaryCheck, secondaryCheck, tertiaryCheck, quaternaryCheck};
        int id = item.getItemId();
        if (id < 1 || id > 4) {
            return false;
        }
        if (callbacks[id - 1] != null) {
            F.c_2.invoke0(callbacks[id - 1]);
        }
        if (mode != null) {
            mode.finish();
        }
        return true;
    }
}
