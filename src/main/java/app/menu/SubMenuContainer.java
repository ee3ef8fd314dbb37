/*
 * A menu opened from a MenuEntry of a parent menu. getRootMenu recurses through the parents until
 * a plain MenuContainer returns itself, so a chain of any depth resolves to its top menu.
 */
package app.menu;

/**
 * A menu opened from an item of another menu. Its root is the root of that parent.
 */
public class SubMenuContainer extends MenuContainer {
    
    public final MenuContainer parent;
    public final MenuEntry parentItem;
    
    public SubMenuContainer(MenuContainer pParent, MenuEntry pParentItem) {
        parent = pParent;
        parentItem = pParentItem;
    }
    
    @Override
    public MenuContainer getRootMenu() {
        return parent.getRootMenu();
    }
    
}
