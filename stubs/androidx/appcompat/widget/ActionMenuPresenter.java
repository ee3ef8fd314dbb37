// Stand-in for the AndroidX action menu presenter (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

import app.menu.MenuContainer;
import app.menu.PresenterCallback;

/**
 * menu: the presenter's root menu, openSubMenuId: the id of the item whose sub menu is open,
 * callback: its callback.
 */
public class ActionMenuPresenter {
    
    public MenuContainer menu;
    public int openSubMenuId;
    public PresenterCallback callback;
    public boolean overflowShowing;
    
    /**
     * Returns the overflowShowing field; AndroidX checks its overflow popup.
     */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
    
}
