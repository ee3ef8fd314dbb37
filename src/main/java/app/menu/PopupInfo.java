/*
 * Entry in CascadingPopup.shownMenus; HoverRunnable closes its menu when it removes the entry.
 */
package app.menu;

/**
 * A menu shown in a cascading popup.
 */
public final class PopupInfo {
    
    public final MenuContainer menu;
    
    public PopupInfo(MenuContainer pMenu) {
        menu = pMenu;
    }
    
}
