/*
 * Static helper that lets insets code fall back to a view's default inset handling.
 */
package app.view;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi21Helper {
    
    private ViewApi21Helper() {
    }
    
    /**
     * Lets the view apply the insets itself, as it would without a listener.
     */
    public static WindowInsets onApplyWindowInsets(View pView, WindowInsets pInsets) {
        // Calls the view's own onApplyWindowInsets, which does not go through any listener set on
        // the view.
        return pView.onApplyWindowInsets(pInsets);
    }
    
}
