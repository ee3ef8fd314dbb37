/*
 * The item id is fixed at construction; subMenu stays null until one is attached, and
 * HoverRunnable opens it only when it is set.
 */
package app.menu;

/**
 * A menu item's id and the sub menu it opens, if any.
 */
public final class MenuEntry {
    
    public final int id;
    public SubMenuContainer subMenu;
    
    public MenuEntry(int pId) {
        id = pId;
    }
    
}
