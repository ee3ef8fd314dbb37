// Stand-in for an AndroidX menu hover callback (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.menu.MenuContainer;
import app.menu.MenuEntry;

/**
 * f: the pointer entered an item of menu; j: it left menu.
 */
public interface x2_2 {
    void f(MenuContainer pMenu, MenuEntry pItem);
    
    void j(MenuContainer pMenu, MenuItem pItem);
}
