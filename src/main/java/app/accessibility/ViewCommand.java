/*
 * Single-method callback that runs a drawer toggle on a given view and reports whether it acted.
 */
package app.accessibility;

import android.view.View;

/**
 * An accessibility command on a view. Returns true when it was handled.
 */
public interface ViewCommand {
    boolean toggleDrawer(View pView);
}
