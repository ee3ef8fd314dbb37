/*
 * Carries the window-level work of its Activity. installInsetsHandler attaches a
 * WindowInsetsHandler to the content view. updateStatusGuard sizes or hides a black view over the
 * top inset, depending on the window's translucent-status flag. checkCloseActionMenu forwards an
 * action menu close to the window callback. The guard view and the reentrancy flag are the only
 * state kept between calls.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.menu.MenuContainer;
import app.view.ViewHelper;
import app.view.WindowInsetsWrapper;

/**
 * Window work an ActivityHost hands off: the insets handler on its content view, the status guard
 * and the window callback's menu panel calls.
 */
public final class ActivityDelegate {
    
    public final Activity activity;
    /**
     * Covers the status bar area when the window draws under a translucent status bar.
     */
    public View statusGuard;
    /**
     * True only while checkCloseActionMenu is calling the window callback.
     */
    private boolean closingActionMenu;
    
    public ActivityDelegate(Activity pActivity) {
        activity = pActivity;
    }
    
    public final Window.Callback getWindowCallback() {
        return activity.getWindow().getCallback();
    }
    
    public final void installInsetsHandler(View pContentView) {
        // A new handler is attached on each call and replaces any insets listener the view already
        // had.
        ViewHelper.setInsetsListener(pContentView, new WindowInsetsHandler(this));
    }
    
    /**
     * Tells the window callback that the action menu closed. A call made while that is in progress
     * does nothing.
     */
    public final void checkCloseActionMenu(MenuContainer pMenu) {
        if (closingActionMenu) {
            return;
        }
        // The flag stops a close that the callback itself triggers from calling onPanelClosed
        // again.
        closingActionMenu = true;
        Window.Callback callback = getWindowCallback();
        if (callback != null) {
            callback.onPanelClosed(108, pMenu);
        }
        closingActionMenu = false;
    }
    
    /**
     * Returns the top inset the content keeps. With FLAG_TRANSLUCENT_STATUS the status guard takes
     * the top inset's height and the content keeps 0; otherwise the guard is hidden and the top
     * inset stays.
     */
    public final int updateStatusGuard(WindowInsetsWrapper pInsets, Rect pRect) {
        // Example: a top inset of 63 with the flag set gives a guard 63 pixels tall and returns 0;
        // without the flag it returns 63 and any existing guard is set to GONE.
        int top = pInsets.getTop();
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            if (statusGuard != null) {
                statusGuard.setVisibility(View.GONE);
            }
            return top;
        }
        if (statusGuard == null) {
            statusGuard = new View(activity);
            statusGuard.setBackgroundColor(Color.BLACK);
            // The first time it is needed, the guard is added at the top of the content frame,
            // over the content; later calls only resize it.
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(statusGuard, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, top, Gravity.TOP));
        } else {
            statusGuard.getLayoutParams().height = top;
            statusGuard.requestLayout();
        }
        statusGuard.setVisibility(View.VISIBLE);
        return 0;
    }
    
}
