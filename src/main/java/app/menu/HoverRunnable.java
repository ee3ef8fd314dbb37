/*
 * Performs the menu swap after a hover delay, working on the CascadingPopup that the dispatcher
 * targets.
 */
package app.menu;

import app.util.TypedDispatcher;

/**
 * Runs when the pointer has rested on an entry: the popup shown after the entry's menu closes, and
 * the entry's sub menu, if it has one, is shown in its place.
 */
public final class HoverRunnable implements Runnable {
    
    public final TypedDispatcher dispatcher;
    public final PopupInfo next;
    public final MenuEntry entry;
    public final MenuContainer menu;
    public final int kind;
    
    public HoverRunnable(TypedDispatcher pDispatcher, PopupInfo pNext, MenuEntry pEntry,
                         MenuContainer pMenu, int pKind) {
        dispatcher = pDispatcher;
        next = pNext;
        entry = pEntry;
        menu = pMenu;
        kind = pKind;
    }
    
    @Override
    public final void run() {
        // dispatcher.target must be a CascadingPopup, or this cast throws ClassCastException.
        CascadingPopup popup = (CascadingPopup) dispatcher.target;
        if (next != null) {
            // The menu is removed from the shown list before it is closed, so the list no longer
            // names it while its close callback runs.
            popup.shownMenus.remove(next);
            next.menu.close(false);
        }
        if (entry.subMenu != null) {
            // The new PopupInfo goes at the end of the list, which is the innermost position
            // because the first entry is outermost.
            popup.shownMenus.add(new PopupInfo(entry.subMenu));
        }
    }
    
}
