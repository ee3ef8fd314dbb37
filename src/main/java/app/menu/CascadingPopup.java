/*
 * Holds the ordered list of shown menus, which HoverRunnable edits when a hover settles by
 * removing one entry and appending another at the innermost end.
 */
package app.menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Menus shown one beside the other, the first one outermost. handler runs the delayed hover work.
 */
public final class CascadingPopup {
    
    public final Handler handler;
    public final ArrayList<PopupInfo> shownMenus = new ArrayList<>();
    
    public CascadingPopup(Handler pHandler) {
        handler = pHandler;
    }
    
}
