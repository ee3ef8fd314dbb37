// Stand-in for AndroidX's Toolbar (AndroidX is not on Maven Central): only the fields the app's
// menu callbacks read.
package androidx.appcompat.widget;

import app.menu.MenuCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Its menu view, its menu callback and the menu providers of its menu host.
 */
public class Toolbar {
    
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> providers = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Plain fields on a plain class; AndroidX's Toolbar is a ViewGroup.
     */
    public ActionMenuView menuView;
    public MenuCallback menuCallback;
    public final MenuHost menuHost = new MenuHost();
    
}
