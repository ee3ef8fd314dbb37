/*
 * Contract that ViewHelper.setInsetsListener calls; the returned wrapper must not be null, because
 * it is unwrapped right away.
 */
package app.view;

import android.view.View;

/**
 * Gets the insets dispatched to a view and returns the insets the view passes on.
 */
public interface InsetsListener {
    WindowInsetsWrapper applyInsets(View pView, WindowInsetsWrapper pInsets);
}
