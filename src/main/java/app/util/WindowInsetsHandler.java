/*
 * Passes menu-presenter callbacks and window insets on to an ActivityDelegate. Closing a menu goes
 * to checkCloseActionMenu, opening a submenu notifies the window callback, and incoming insets
 * have their top edge replaced by what updateStatusGuard returns before the view's own inset
 * handling runs.
 */
package app.util;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.widget.z1_2;

import app.graphics.EdgeInsets;
import app.menu.MenuContainer;
import app.menu.PresenterCallback;
import app.view.InsetsBuilderApi20;
import app.view.InsetsBuilderApi29;
import app.view.InsetsBuilderApi30;
import app.view.InsetsBuilderBase;
import app.view.InsetsListener;
import app.view.ViewApi21Helper;
import app.view.WindowInsetsWrapper;

public final class WindowInsetsHandler
        implements InsetsListener, z1_2, PresenterCallback {

    /**
     * Every callback delegates to this owner, which is set once in the constructor.
     */
    public final ActivityDelegate owner;

    public WindowInsetsHandler(ActivityDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onMenuClosed(MenuContainer menu, boolean allMenusAreClosing) {
        owner.checkCloseActionMenu(menu);
    }

    @Override
    public final boolean onOpenSubMenu(MenuContainer subMenu) {
        Window.Callback windowCallback = owner.getWindowCallback();
        if (windowCallback != null) {
            windowCallback.onMenuOpened(108, subMenu);
        }
        // Reports the submenu as handled even when no window callback exists.
        return true;
    }

    @Override
    public final WindowInsetsWrapper applyInsets(
            View view, WindowInsetsWrapper insets) {
        // updateStatusGuard is given the insets and returns the top inset to use; the insets are
        // rebuilt only when that differs, keeping left, right and bottom. Example: top 63 with a
        // result of 0 gives rebuilt insets with top 0.
        int top = insets.getTop();
        int newTop = owner.updateStatusGuard(insets, null);
        if (top != newTop) {
            int systemWindowInsetLeft = insets.getLeft();
            int systemWindowInsetRight = insets.getRight();
            int systemWindowInsetBottom = insets.getBottom();

            InsetsBuilderBase insetsBuilder;
            // The builder class follows the SDK level, on the same ladder the kind 10 constructor
            // of TypedDispatcher uses.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                insetsBuilder = new InsetsBuilderApi30(insets);
            } else if (sdk >= 29) {
                insetsBuilder = new InsetsBuilderApi29(insets);
            } else if (sdk >= 20) {
                insetsBuilder = new InsetsBuilderApi20(insets);
            } else {
                insetsBuilder = new InsetsBuilderBase(insets);
            }
            insetsBuilder.setSystemWindowInsets(EdgeInsets.of(systemWindowInsetLeft, newTop, systemWindowInsetRight, systemWindowInsetBottom));
            insets = insetsBuilder.build();
        }

        // On SDK 21 and above the view's own inset handling runs on the platform form; a new
        // wrapper is made only when it returns different insets, and otherwise the current object
        // is returned.
        if (Build.VERSION.SDK_INT >= 21) {
            WindowInsets platformInsets = insets.toPlatformInsets();
            if (platformInsets != null) {
                WindowInsets appliedInsets = ViewApi21Helper.onApplyWindowInsets(view, platformInsets);
                if (!appliedInsets.equals(platformInsets)) {
                    insets = WindowInsetsWrapper.wrap(view, appliedInsets);
                }
            }
        }
        return insets;
    }
}
