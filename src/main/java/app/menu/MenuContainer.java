/*
 * Implements the platform Menu contract as a menu that is always empty and whose only working
 * behaviour is closing. close routes to presenterCallback. Every add variant throws, lookups
 * return null, zero or false, and the group and item setters do nothing. getRootMenu lets nested
 * menus find the top of their chain, with SubMenuContainer walking up through its parent.
 */
package app.menu;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/**
 * A menu whose closing is reported to its PresenterCallback. It holds no items of its own, so
 * adding one is unsupported and every lookup finds nothing.
 */
public class MenuContainer implements Menu {
    
    /**
     * Set by the owner after construction; while it is null, closing reports to nobody.
     */
    public PresenterCallback presenterCallback;
    
    /**
     * A plain menu is its own root; sub menus override this to climb to their parent's root.
     */
    public MenuContainer getRootMenu() {
        return this;
    }
    
    /**
     * The flag is passed through unchanged so the callback can tell a full dismissal from closing
     * only this level.
     */
    public void close(boolean pAllMenusAreClosing) {
        if (presenterCallback != null) {
            presenterCallback.onMenuClosed(this, pAllMenusAreClosing);
        }
    }
    
    @Override
    public void close() {
        // The platform's no-argument close counts as closing every menu, so it always reports
        // true.
        close(true);
    }
    
    @Override
    public MenuItem add(CharSequence pTitle) {
        throw new UnsupportedOperationException("MenuContainer holds no items");
    }
    
    @Override
    public MenuItem add(int pTitleRes) {
        // The resource-title and grouped variants all lead into add(CharSequence), so every form
        // throws the same UnsupportedOperationException whatever title is passed.
        return add(null);
    }
    
    @Override
    public MenuItem add(int pGroupId, int pItemId, int pOrder, CharSequence pTitle) {
        return add(pTitle);
    }
    
    @Override
    public MenuItem add(int pGroupId, int pItemId, int pOrder, int pTitleRes) {
        return add(null);
    }
    
    @Override
    public SubMenu addSubMenu(CharSequence pTitle) {
        throw new UnsupportedOperationException("MenuContainer holds no items");
    }
    
    @Override
    public SubMenu addSubMenu(int pTitleRes) {
        // Like the add variants, every addSubMenu form ends in the throwing overload above.
        return addSubMenu(null);
    }
    
    @Override
    public SubMenu addSubMenu(int pGroupId, int pItemId, int pOrder, CharSequence pTitle) {
        return addSubMenu(pTitle);
    }
    
    @Override
    public SubMenu addSubMenu(int pGroupId, int pItemId, int pOrder, int pTitleRes) {
        return addSubMenu(null);
    }
    
    @Override
    public int addIntentOptions(int pGroupId, int pItemId, int pOrder, ComponentName pCaller,
                                Intent[] pSpecifics, Intent pIntent, int pFlags,
                                MenuItem[] pOutSpecificItems) {
        // Reports that no intent items were added and leaves pOutSpecificItems untouched.
        return 0;
    }
    
    @Override
    public void removeItem(int pId) {
    }
    
    @Override
    public void removeGroup(int pGroupId) {
    }
    
    @Override
    public void clear() {
    }
    
    @Override
    public void setGroupCheckable(int pGroup, boolean pCheckable, boolean pExclusive) {
    }
    
    @Override
    public void setGroupVisible(int pGroup, boolean pVisible) {
    }
    
    @Override
    public void setGroupEnabled(int pGroup, boolean pEnabled) {
    }
    
    @Override
    public boolean hasVisibleItems() {
        return false;
    }
    
    @Override
    public MenuItem findItem(int pId) {
        return null;
    }
    
    @Override
    public int size() {
        return 0;
    }
    
    @Override
    public MenuItem getItem(int pIndex) {
        // size is always 0, so no index is valid and every call throws.
        throw new IndexOutOfBoundsException("MenuContainer holds no items");
    }
    
    @Override
    public boolean performShortcut(int pKeyCode, KeyEvent pEvent, int pFlags) {
        return false;
    }
    
    @Override
    public boolean isShortcutKey(int pKeyCode, KeyEvent pEvent) {
        return false;
    }
    
    @Override
    public boolean performIdentifierAction(int pId, int pFlags) {
        return false;
    }
    
    @Override
    public void setQwertyMode(boolean pIsQwerty) {
    }
    
}
