/*
 * Runs many unrelated callback roles from one class: the int kind and the single target object,
 * both set by a constructor, decide what each method does. Some constructors pick kind from the
 * argument type (7 for a DataHandle, 14 for a ByteBuffer, 18 for a toggle group, 21 for a side
 * sheet, 23 for a log tag, 24 for a one-count latch), while others take kind directly. Methods
 * that switch on kind choose a branch; the rest cast target to the type their role expects, so a
 * method used with a non-matching target throws ClassCastException. The roles cover menu and popup
 * relays, drawer navigation, split-file cleanup, prefixed logging and big-endian buffer reads.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.l1_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.Dashboard;
import com.skyclass.kitabuchadua.Diini;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.R;
import com.skyclass.kitabuchadua.Website;
import com.skyclass.kitabuchadua.simulizi;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderApi16;
import app.accessibility.NodeProviderApi19;
import app.accessibility.NodeProviderApi26;
import app.accessibility.ViewCommand;
import app.data.DataHandle;
import app.fonts.FontInfo;
import app.graphics.StyleExtractor;
import app.menu.CascadingPopup;
import app.menu.HoverRunnable;
import app.menu.MenuCallback;
import app.menu.MenuContainer;
import app.menu.MenuEntry;
import app.menu.PopupInfo;
import app.menu.PresenterCallback;
import app.menu.SubMenuContainer;
import app.navigation.ItemSelectedListener;
import app.splits.SplitStorage;
import app.state.StateListener;
import app.tasks.OnFailureListener;
import app.tasks.SuccessListener;
import app.view.InsetsBuilderApi20;
import app.view.InsetsBuilderApi29;
import app.view.InsetsBuilderApi30;
import app.view.InsetsBuilderBase;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/**
 * Multi-purpose callback whose behaviour is selected by {@link #kind}.
 */
public class TypedDispatcher
        implements     MenuCallback, MenuItemHoverListener, PresenterCallback, l1_2, StyleExtractor, ViewCommand, StateListener, SuccessListener, OnFailureListener, ItemSelectedListener {
    /**
     * Selects the branch in every method that switches on it. It is public and not final, so
     * changing it after construction reroutes those methods while target still holds the object
     * the constructor stored.
     */
    public int kind;
    /**
     * The one object the current role acts on, set exactly once by each constructor; its runtime
     * type must match the cast made by the methods used with this kind.
     */
    public final Object target;

    /**
     * Kinds 10 and 11 get a builder or node provider chosen by SDK level, 15 an empty HashMap, 16
     * an empty ArrayList, and every other kind an empty ArrayDeque. Example: kindValue 11 on SDK
     * 28 fails the 26 test and passes the 19 test, giving NodeProviderApi19; kindValue 10 on SDK
     * 28 gives InsetsBuilderApi20.
     */
    public TypedDispatcher(int kindValue) {
        kind = kindValue;
        if (kindValue != 10) {
            if (kindValue != 11) {
                if (kindValue != 15) {
                    if (kindValue != 16) {
                        target = new ArrayDeque<>();
                        return;
                    }
                    target = new ArrayList<>();
                    return;
                }
                target = new HashMap<>();
                return;
            }
            // Below SDK 16 no provider class applies, so target stays null for kind 11 on those
            // devices.
            int sdk = Build.VERSION.SDK_INT;
            target = sdk >= 26
                    ? new NodeProviderApi26(this)
                    : sdk >= 19 ? new NodeProviderApi19(this) : sdk >= 16 ? new NodeProviderApi16(this) : null;
            return;
        }
        // Unlike kind 11, kind 10 never leaves target null: below SDK 20 it falls back to
        // InsetsBuilderBase.
        int sdk = Build.VERSION.SDK_INT;
        target = sdk >= 30
                ? new InsetsBuilderApi30()
                : sdk >= 29 ? new InsetsBuilderApi29() : sdk >= 20 ? new InsetsBuilderApi20() : new InsetsBuilderBase();
    }

    /**
     * Stores the pair as given, with no check that targetValue suits kindValue; kind 22 needs a
     * SplitStorage, kind 6 a Toolbar, and kinds 25 to 28 and the default navigation branch an
     * activity with a drawer.
     */
    public TypedDispatcher(int kindValue, Object targetValue) {
        kind = kindValue;
        target = targetValue;
    }

    /**
     * The owner argument is not kept; only a new latch with count one is stored. The first
     * onFailure or default-branch onSuccess call brings it to zero and releases any waiting
     * thread, and later count-downs change nothing.
     */
    public TypedDispatcher(androidx.activity.f_2 owner) {
        kind = 24;
        target = new CountDownLatch(1);
    }

    /**
     * Delegates to the two-argument constructor with kind 18 and the group as target.
     */
    public TypedDispatcher(MaterialButtonToggleGroup group) {
        this(18, group);
    }

    public TypedDispatcher(SideSheetBehavior behavior) {
        kind = 21;
        this.target = behavior;
    }

    /**
     * Builds the prefix that every log method puts before each message. Example: uid 10123, pid
     * 4567 and tag "Split" give "UID: [10123]  PID: [4567] Split"; an empty tag leaves only the
     * prefix, trailing space included. A null tag throws NullPointerException at tag.length().
     */
    public TypedDispatcher(String tag) {
        kind = 23;
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        String prefix = new StringBuilder(39).append("UID: [").append(myUid).append("]  PID: [").append(myPid).append("] ")
                .toString();
        target = tag.length() != 0 ? prefix.concat(tag) : new String(prefix);
    }

    /**
     * Setting big-endian order here makes readUnsignedInt take the most significant byte first.
     * The order is set on the buffer object itself, so other code holding the same buffer sees it
     * too.
     */
    public TypedDispatcher(ByteBuffer byteBuffer) {
        kind = 14;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedDispatcher(DataHandle handle) {
        kind = 7;
        this.target = handle;
    }

    @Override
    public final void onMenuChanged(MenuContainer menu) {
        // Only kinds 1 and 6 react to a menu change; every other kind ignores it.
        switch (kind) {
            case 1:
                ToolbarBackedActionBar actionBar = (ToolbarBackedActionBar) target;
                boolean presenterShowing = false;
                boolean overflowShowing = false;
                {
                    // Both flags stay false when the toolbar has no menu view, so that case goes
                    // down the prepare-and-open path.
                    ActionMenuView actionMenuView = actionBar.decorToolbar.toolbar.menuView;
                    if (actionMenuView != null) {
                        ActionMenuPresenter presenter = actionMenuView.presenter;
                        if (presenter != null && presenter.isOverflowMenuShowing()) {
                            presenterShowing = true;
                        }
                        overflowShowing = presenterShowing;
                    }
                }

                // The window callback is used below without a null check, so kind 1 needs it set.
                Window.Callback callback = actionBar.windowCallback;
                // When the presenter reports its overflow menu showing, the panel is closed. Otherwise it opens
                // only if onPreparePanel agrees.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                break;
            case 6:
                // Kind 6 treats target as a Toolbar and reads its menuView without a null check.
                Toolbar toolbar = (Toolbar) target;
                ActionMenuPresenter presenter = toolbar.menuView.presenter;
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    Iterator iterator = toolbar.menuHost.providers.iterator();
                    if (iterator.hasNext()) {
                        androidx.activity.f_2.g(
                                iterator.next());
                        throw null;
                    }
                }
                // Whatever the overflow state, the change is passed on to the toolbar's own menu
                // callback when one is set.
                MenuCallback menuCallback = toolbar.menuCallback;
                if (menuCallback != null) {
                    menuCallback.onMenuChanged(menu);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean toggleDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        // getClass() throws NullPointerException right away when target is null, before the drawer
        // tests run.
        drawerLayout.getClass();
        // The drawer is closed only when the view is a drawer and its lock mode is not 2 (locked
        // open). Otherwise false tells the caller nothing was handled.
        if (DrawerLayout.isDrawerView(view)
                && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuContainer menu) {
        // The presenter's own root menu is refused with false, and openSubMenuId is left as it
        // was.
        if (menu == ((ActionMenuPresenter) target).menu) {
            return false;
        }
        // Any other menu must be a SubMenuContainer or the cast throws; its parent item id is
        // stored so the presenter records which submenu is open.
        SubMenuContainer subMenu = (SubMenuContainer) menu;
        ((ActionMenuPresenter) target).openSubMenuId = subMenu.parentItem.id;
        // Returns false when no callback is set, otherwise whatever the callback answers.
        PresenterCallback presenterCallback = ((ActionMenuPresenter) target).callback;
        return presenterCallback != null ? presenterCallback.onOpenSubMenu(menu) : false;
    }

    @Override
    public final void onItemHoverExit(MenuContainer menu, MenuItem menuItem) {
        CascadingPopup popup = (CascadingPopup) target;
        // This cancels only runnables posted with this menu as the token, which includes any hover
        // runnable scheduled by onItemHoverEnter for the same menu.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * No-op, like onStateChanged and onEditorStart below.
     */
    @Override
    public void onIndexChanged(int i) {}

    @Override
    public void onStateChanged(int state) {}

    public void onEditorStart(EditorInfo editorInfo) {}

    /**
     * Counts down the latch exactly as the default branch of onSuccess does, so a waiting thread
     * is released whether the task fails or succeeds.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onMenuClosed(MenuContainer menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes its whole root menu with false as the argument; the
        // callback is then told about the menu passed in, not the root.
        if (menu instanceof SubMenuContainer) {
            menu.getRootMenu().close(false);
        }

        // Forwarded only when the presenter has a callback.
        PresenterCallback presenterCallback = ((ActionMenuPresenter) target).callback;
        if (presenterCallback != null) {
            presenterCallback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Kinds 25, 26, 27 and 28 cast target to Afya, Dashboard, Diini and Ict; every other kind
        // falls to the default and casts it to MainActivity. Each branch returns true whatever the
        // id, so an item matching none of the tests is still reported as handled.
        switch (kind) {
            case 25:
                // Ids are tested in separate if statements, not else-if, so every test runs for
                // each selection. Each in-app screen is started with an explicit Intent whose
                // context is target, and then that activity's drawer is closed.
                int id = menuItem.getItemId();
                if (id == R.id.home) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), MainActivity.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.web) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), Website.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.dini) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), Diini.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.afya) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), Afya.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.ict) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), Ict.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.maktaba) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), Maktaba.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                if (id == R.id.simulizi) {
                    ((Afya) target).startActivity(new Intent(((Afya) target), simulizi.class));
                    ((Afya) target).drawer.closeDrawers();
                }
                // The social items open an external view intent without calling
                // drawer.closeDrawers(), unlike the in-app screens above.
                if (id == R.id.instagram) {
                    // An ACTION_VIEW intent with a web URI lets the system pick an app that can
                    // show the page; startActivity throws ActivityNotFoundException when no such
                    // app exists.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.instagram.com/examplechannel/");
                    intent.setData(uri);
                    ((Afya) target).startActivity(intent);
                }
                if (id == R.id.youtube) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.youtube.com/@examplechannel");
                    intent.setData(uri);
                    ((Afya) target).startActivity(intent);
                }
                if (id == R.id.facebook) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://web.facebook.com/examplechannel");
                    intent.setData(uri);
                    ((Afya) target).startActivity(intent);
                }

                return true;
            case 26:
                // Same id mapping as kind 25, with Dashboard as the context that starts each
                // activity and owns the drawer being closed.
                int id2 = menuItem.getItemId();
                if (id2 == R.id.home) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), MainActivity.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.web) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), Website.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.dini) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), Diini.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.afya) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), Afya.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.ict) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), Ict.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.maktaba) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), Maktaba.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.simulizi) {
                    ((Dashboard) target).startActivity(new Intent(((Dashboard) target), simulizi.class));
                    ((Dashboard) target).drawer.closeDrawers();
                }
                if (id2 == R.id.instagram) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.instagram.com/examplechannel/");
                    intent.setData(uri);
                    ((Dashboard) target).startActivity(intent);
                }
                if (id2 == R.id.youtube) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.youtube.com/@examplechannel");
                    intent.setData(uri);
                    ((Dashboard) target).startActivity(intent);
                }
                if (id2 == R.id.facebook) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://web.facebook.com/examplechannel");
                    intent.setData(uri);
                    ((Dashboard) target).startActivity(intent);
                }

                return true;
            case 27:
                // Same id mapping again, with Diini as the starting context and drawer owner.
                int id3 = menuItem.getItemId();
                if (id3 == R.id.home) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), MainActivity.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.web) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), Website.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.dini) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), Diini.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.afya) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), Afya.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.ict) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), Ict.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.maktaba) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), Maktaba.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.simulizi) {
                    ((Diini) target).startActivity(new Intent(((Diini) target), simulizi.class));
                    ((Diini) target).drawer.closeDrawers();
                }
                if (id3 == R.id.instagram) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.instagram.com/examplechannel/");
                    intent.setData(uri);
                    ((Diini) target).startActivity(intent);
                }
                if (id3 == R.id.youtube) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.youtube.com/@examplechannel");
                    intent.setData(uri);
                    ((Diini) target).startActivity(intent);
                }
                if (id3 == R.id.facebook) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://web.facebook.com/examplechannel");
                    intent.setData(uri);
                    ((Diini) target).startActivity(intent);
                }
                return true;
            case 28:
                // Same id mapping, with Ict as the starting context and drawer owner.
                int id4 = menuItem.getItemId();
                if (id4 == R.id.home) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), MainActivity.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.web) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), Website.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.dini) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), Diini.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.afya) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), Afya.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.ict) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), Ict.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.maktaba) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), Maktaba.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.simulizi) {
                    ((Ict) target).startActivity(new Intent(((Ict) target), simulizi.class));
                    ((Ict) target).drawer.closeDrawers();
                }
                if (id4 == R.id.instagram) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.instagram.com/examplechannel/");
                    intent.setData(uri);
                    ((Ict) target).startActivity(intent);
                }
                if (id4 == R.id.youtube) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.youtube.com/@examplechannel");
                    intent.setData(uri);
                    ((Ict) target).startActivity(intent);
                }
                if (id4 == R.id.facebook) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://web.facebook.com/examplechannel");
                    intent.setData(uri);
                    ((Ict) target).startActivity(intent);
                }
                return true;
            default:
                // Reached by every kind not listed above, so target must be a MainActivity here or
                // the cast throws.
                int id5 = menuItem.getItemId();
                if (id5 == R.id.home) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), MainActivity.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.web) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), Website.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.dini) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), Diini.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.afya) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), Afya.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.ict) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), Ict.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.maktaba) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), Maktaba.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.simulizi) {
                    ((MainActivity) target).startActivity(new Intent(((MainActivity) target), simulizi.class));
                    ((MainActivity) target).drawer.closeDrawers();
                }
                if (id5 == R.id.instagram) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.instagram.com/examplechannel/");
                    intent.setData(uri);
                    ((MainActivity) target).startActivity(intent);
                }
                if (id5 == R.id.youtube) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://www.youtube.com/@examplechannel");
                    intent.setData(uri);
                    ((MainActivity) target).startActivity(intent);
                }
                if (id5 == R.id.facebook) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://web.facebook.com/examplechannel");
                    intent.setData(uri);
                    ((MainActivity) target).startActivity(intent);
                }
                return true;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuContainer menu, MenuItem menuItem) {
        // Kind 1 never handles a click; kind 6 asks the toolbar's menu callback; any other kind
        // treats target as a NavigationView and asks its item listener, which can be another
        // instance of this class with a navigation kind. A missing callback or listener yields
        // false.
        switch (kind) {
            case 1:
                return false;
            case 6:
                MenuCallback menuCallback = ((Toolbar) target).menuCallback;
                return (menuCallback != null && menuCallback.onMenuItemClick(menu, menuItem));
            default:
                ItemSelectedListener listener = ((NavigationView) target).listener;
                return (listener != null && listener.onNavigationItemSelected(menuItem));
        }
    }

    @Override
    public final int getWeight(Object font) {
        // Reads the weight from the font argument, which must be a FontInfo; target plays no part
        // here or in isItalic.
        return ((FontInfo) font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }

    @Override
    public final void onItemHoverEnter(MenuContainer menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) target;
        // A null token removes every pending callback and message on the handler, so a hover
        // runnable scheduled for any menu is dropped before a new one is posted.
        popup.handler.removeCallbacksAndMessages(null);
        int menuIndex = -1;
        // Finds where the hovered menu sits among the menus now shown; a menu not in that list
        // returns here with nothing scheduled.
        for (int i = 0; i < popup.shownMenus.size(); i++) {
            if (menu == popup.shownMenus.get(i).menu) {
                menuIndex = i;
                break;
            }
        }
        if (menuIndex == -1) {
            return;
        }
        // The runnable receives the popup just after this menu, or null when this menu is the last
        // shown. Example: with two shown menus, hovering in index 0 passes the entry at index 1;
        // hovering in index 1 passes null.
        int nextIndex = menuIndex + 1;
        PopupInfo nextInfo = nextIndex < popup.shownMenus.size() ? popup.shownMenus.get(nextIndex) : null;
        HoverRunnable hoverRunnable =
                new HoverRunnable(this, nextInfo, item, menu, 0);
        // The runnable fires 200 ms from now. It is posted with the menu as its token, so
        // onItemHoverExit can cancel it before then.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(hoverRunnable, menu, uptimeMillis);
    }

    public final void onSuccess(Object result) {
        // Kind 22 prunes split files; every other kind ignores result and counts the latch down.
        switch (kind) {
            case 22:
                // result must be a List holding the file names to keep; any other type throws
                // ClassCastException.
                List<?> list = (List<?>) result;
                SplitStorage storage = (SplitStorage) target;
                int version = storage.versionSource.getVersion();
                ArrayList files = (ArrayList) storage.listFiles();
                // A file whose name is in the list is kept. Otherwise it is kept only when
                // readVersion returns the storage's current version for it, and deleted in all
                // other cases. Example: current version 5, keep list [a], files a, b read as 5 and
                // c read as 4: only c is deleted.
                for (Object o : files) {
                    File file = (File) o;
                    if (!list.contains(file.getName())) {
                        if (SplitStorage.readVersion(file, true) == version) {
                            continue;
                        }
                        SplitStorage.delete(file);
                    }
                }
                break;
            default:
                ((CountDownLatch) target).countDown();
                break;
        }
    }

    public final int getAvailableWidth() {
        // Subtracts the behavior's fields l and n from getSideSheetWidth and clamps at 0, so the
        // result is never negative. Example: width 300 with l 20 and n 16 gives 264; width 30 with
        // the same fields gives 0.
        return Math.max(
                0,
                getSideSheetWidth()
                        - ((SideSheetBehavior) this.target).l
                        - ((SideSheetBehavior) this.target).n);
    }

    public final int getSideSheetWidth() {
        // Returns the behavior's field m unchanged; target must be the SideSheetBehavior stored by
        // the kind 21 constructor.
        return ((SideSheetBehavior) this.target).m;
    }

    /**
     * Always null, as is findFocusNode below; onActionPerformed likewise reports every action as
     * unhandled.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfo findFocusNode(int focus) {
        return null;
    }

    /**
     * Static, so it needs no instance; the log methods pass the prefix held in target as message.
     */
    public static String formatMessage(
            String message, String format, Object... args) {
        // With no args the format string is used as it is, so a literal percent sign in it never
        // reaches String.format.
        if (args.length > 0) {
            try {
                // Locale.US fixes digit and separator style whatever the device locale is.
                format = String.format(Locale.US, format, args);
            } catch (
                    IllegalFormatException e) {
                final String message2 = String.valueOf(format);
                Log.e(
                        "PlayCore",
                        message2.length() != 0
                                ? "Unable to format ".concat(message2)
                                : new String("Unable to format "),
                        e);
                final String join = TextUtils.join(", ", args);
                final int length = String.valueOf(format).length();
                final int length2 = String.valueOf(join).length();
                // Capacity is the two lengths plus 3 for the " [" and "]" characters added around
                // the joined args.
                final StringBuilder sb = new StringBuilder(length + 3 + length2);
                sb.append(format);
                sb.append(" [");
                sb.append(join);
                sb.append("]");
                format = sb.toString();
            }
        }

        // The result is message, then " : ", then the formatted text, with 3 added to the capacity
        // for that separator. Example: message "UID: [1]  PID: [2] " and text "done" give "UID:
        // [1]  PID: [2]  : done". A null message or format appears as "null".
        int length3 = String.valueOf(message).length();
        int length4 = String.valueOf(format).length();
        final StringBuilder sb2 = new StringBuilder(length3 + 3 + length4);
        sb2.append(message);
        sb2.append(" : ");
        sb2.append(format);
        return sb2.toString();
    }

    public void release() {
        ((androidx.emoji2.text.l_2) target).e();
    }

    public boolean onActionPerformed(int id, int flags, Bundle args) {
        return false;
    }

    /**
     * target must be the String built by the tag constructor (kind 23); any other target throws
     * ClassCastException, but only when ERROR logging is enabled for the tag.
     */
    public final void logErrorWithException(
            Exception exception, String format, Object... parameters) {
        // Formatting runs only when that level is loggable for the tag, so disabled levels cost
        // nothing beyond this check.
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatMessage((String) target, format, parameters), exception);
        }
    }

    /**
     * Same pattern at INFO level: every log method here writes under one fixed tag and puts the
     * prefix from target before the formatted text.
     */
    public final void logInfo(String format, Object... parameters) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage((String) target, format, parameters));
        }
    }

    /**
     * Same pattern at DEBUG level.
     */
    public final void logDebug(String format, Object... parameters) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", formatMessage((String) target, format, parameters));
        }
    }

    /**
     * Same pattern at WARN level, without an exception argument.
     */
    public final void logWarning(String format, Object... parameters) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage((String) target, format, parameters));
        }
    }

    /**
     * Same as logErrorWithException but with no exception attached.
     */
    public final void logErrorMessage(String format, Object... parameters) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatMessage((String) target, format, parameters));
        }
    }

    /**
     * getInt reads four bytes in the buffer's order and moves the position by 4; the mask keeps
     * the low 32 bits in a long, so the result is never negative. Example: bytes FF FF FF FE give
     * getInt -2 and a result of 4294967294. Fewer than four remaining bytes throw
     * BufferUnderflowException.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }


    /**
     * Moves the position by count without reading; a negative count moves it back. Buffer.position
     * throws IllegalArgumentException when the new position is negative or past the limit.
     */
    public final void skipBytes(int count) {
        Object target = this.target;
        ((Buffer) (ByteBuffer) target).position(((ByteBuffer) target).position() + count);
    }

    /**
     * Returns the text unchanged; the range and flag arguments are ignored.
     */
    public CharSequence processText(CharSequence charSequence, int i, int endIndex, boolean z) {
        return charSequence;
    }
}
