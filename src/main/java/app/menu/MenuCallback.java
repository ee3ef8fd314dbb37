/*
 * Receives a MenuContainer's change notices and item clicks; the click handler returns a boolean
 * to its caller.
 */
package app.menu;

import android.view.MenuItem;

/**
 * Told when a menu changes and when one of its items is clicked.
 */
public interface MenuCallback {
    void onMenuChanged(MenuContainer pMenu);
    
    boolean onMenuItemClick(MenuContainer pMenu, MenuItem pItem);
}
