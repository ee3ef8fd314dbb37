// Stand-in for AndroidX's Toolbar (AndroidX is not on Maven Central): only the fields the app's
// menu callbacks read.
package androidx.appcompat.widget;

import app.menu.MenuCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * a: its menu view, O: its menu callback, G: its menu providers.
 */
public class Toolbar {
    
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> providers = new CopyOnWriteArrayList<>();
    }
    
    public ActionMenuView a;
    public MenuCallback O;
    public final MenuHost G = new MenuHost();
    
}
