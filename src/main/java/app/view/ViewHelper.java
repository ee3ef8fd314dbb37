package app.view;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public final class ViewHelper {
    
    public static final AtomicInteger nextViewId = new AtomicInteger(1);
    
    private ViewHelper() {
    }
    
    /**
     * Routes the insets dispatched to view through listener, wrapped, and passes its answer on.
     */
    public static void setInsetsListener(View pView, final InsetsListener pListener) {
        pView.setOnApplyWindowInsetsListener((view, insets) ->
                pListener.applyInsets(view, WindowInsetsWrapper.wrap(view, insets)).toPlatformInsets());
    }
    
}
