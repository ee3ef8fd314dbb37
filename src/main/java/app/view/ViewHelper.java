/*
 * Static bridge from the platform insets listener to InsetsListener.
 */
package app.view;

import android.view.View;

public final class ViewHelper {
    
    private ViewHelper() {
    }
    
    /**
     * Routes the insets dispatched to view through listener, wrapped, and passes its answer on.
     */
    public static void setInsetsListener(View pView, final InsetsListener pListener) {
        // Each dispatch is wrapped, passed to the listener and unwrapped; this listener replaces
        // any earlier one on the view.
        pView.setOnApplyWindowInsetsListener((view, insets) ->
                pListener.applyInsets(view, WindowInsetsWrapper.wrap(view, insets)).toPlatformInsets());
    }
    
}
