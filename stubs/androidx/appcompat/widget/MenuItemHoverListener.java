// Stand-in for AndroidX's menu hover callback (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuContainer;
import app.menu.MenuEntry;

/**
 * onItemHoverEnter: the pointer entered an item of menu; onItemHoverExit: it left menu.
 */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuContainer pMenu, MenuEntry pItem);
    
    void onItemHoverExit(MenuContainer pMenu, MenuItem pItem);
}
