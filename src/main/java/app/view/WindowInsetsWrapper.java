/*
 * Thin holder around platform WindowInsets that the insets listeners and builders pass around and
 * unwrap with toPlatformInsets.
 */
package app.view;

import android.view.View;
import android.view.WindowInsets;

/**
 * Wraps a platform WindowInsets. The edge getters read its system window insets.
 */
public final class WindowInsetsWrapper {
    
    public final WindowInsets insets;
    
    public WindowInsetsWrapper(WindowInsets pInsets) {
        insets = pInsets;
    }
    
    public static WindowInsetsWrapper wrap(View pView, WindowInsets pInsets) {
        return new WindowInsetsWrapper(pInsets);
    }
    
    public final int getLeft() {
        // Each getter reads the held platform object, so insets must not be null.
        return insets.getSystemWindowInsetLeft();
    }
    
    public final int getTop() {
        return insets.getSystemWindowInsetTop();
    }
    
    public final int getRight() {
        return insets.getSystemWindowInsetRight();
    }
    
    public final int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }
    
    public final WindowInsets toPlatformInsets() {
        // Returns the same object the wrapper was built with, so wrapping then unwrapping hands
        // the platform its own insets back.
        return insets;
    }
    
}
