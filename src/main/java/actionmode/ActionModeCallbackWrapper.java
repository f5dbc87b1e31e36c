/*
 * Adapts the platform's floating action mode callback to an ActionModeHandler, so each lifecycle
 * step is forwarded to it. Creation asks the handler to fill the menu. Preparation adds four
 * items, with ids 1 to 4, from the handler's four checks. Clicks go to the handler. Destruction
 * runs the handler's destroy check if one is set. The content rectangle is copied from the
 * handler's bounds.
 */
package actionmode;

import H1.a_2;
import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import geometry.ContentBounds;
import textmenu.ActionModeHandler;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final ActionModeHandler menuHandler;

    public ActionModeCallbackWrapper(ActionModeHandler handler) {
        menuHandler = handler;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return menuHandler.handleItemClick(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menuHandler.populateMenu(mode, menu);
        // Returning true lets the action mode start; returning false here would cancel it.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        a_2 check = (a_2) menuHandler.destroyCheck;
        if (check != null) {
            check.d();
        }
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ContentBounds bounds = (ContentBounds) menuHandler.contentRect;
        if (outRect != null) {
            // The int casts truncate each float edge toward zero, so a left edge of 10.7 becomes
            // 10.
            outRect.set((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        }
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menuHandler.getClass();
        // Without a mode or a menu there is nothing to add items to, so the callback reports that
        // the menu was not updated.
        if (mode == null || menu == null) {
            return false;
        }
        a_2 check = (a_2) menuHandler.primaryCheck;
        // Each check is passed with its fixed item id, 1 through 4, in this order.
        ActionModeHandler.addMenuItem(menu, 1, check);
        check = (a_2) menuHandler.secondaryCheck;
        ActionModeHandler.addMenuItem(menu, 2, check);
        check = (a_2) menuHandler.tertiaryCheck;
        ActionModeHandler.addMenuItem(menu, 3, check);
        check = (a_2) menuHandler.quaternaryCheck;
        ActionModeHandler.addMenuItem(menu, 4, check);
        return true;
    }
}
