/*
 * Callback that ActivityHost.startScreen attaches to the drawer's NavigationView for item picks.
 */
package app.navigation;

import android.view.MenuItem;

/**
 * NavigationView's item listener. Returning true marks the item as handled.
 */
public interface ItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem pItem);
}
