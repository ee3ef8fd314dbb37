// Stand-in for the AndroidX action menu presenter (AndroidX is not on Maven Central).
package androidx.appcompat.widget;

import app.menu.MenuContainer;
import app.menu.PresenterCallback;

/**
 * c: the presenter's root menu, y: the id of the item whose sub menu is open, e: its callback.
 */
public class n {
    
    public MenuContainer c;
    public int y;
    public PresenterCallback e;
    public boolean overflowShowing;
    
    /**
     * True while the overflow menu is showing.
     */
    public boolean m() {
        return overflowShowing;
    }
    
}
