/*
 * Receives the close notices that MenuContainer.close sends, with a flag saying whether every menu
 * is closing.
 */
package app.menu;

/**
 * Told when a presenter's menu closes or opens a sub menu. onOpenSubMenu returns true when it
 * handled the sub menu.
 */
public interface PresenterCallback {
    void onMenuClosed(MenuContainer pMenu, boolean pAllMenusAreClosing);
    
    boolean onOpenSubMenu(MenuContainer pSubMenu);
}
