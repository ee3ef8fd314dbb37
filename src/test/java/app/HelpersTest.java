/*
 * Robolectric tests for helper types the screens rely on, most of them driving one TypedDispatcher
 * mode against a hand-built target: task settlement, latch and split pruning, the view-model
 * factory, content insets, window, menu and presenter callbacks, hover-delayed submenus, drawer
 * dismissal, log formatting, and byte, font, width and accessibility helpers. Recorder proxies
 * write into calls, and each test compares calls with the exact sequence it expects. JUnit makes a
 * new instance per test, so calls starts empty each time.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.activity.f_2;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModel;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.go_bac;

import app.accessibility.NodeInfo;
import app.fonts.FontInfo;
import app.menu.CascadingPopup;
import app.menu.MenuCallback;
import app.menu.MenuContainer;
import app.menu.MenuEntry;
import app.menu.PopupInfo;
import app.menu.PresenterCallback;
import app.menu.SubMenuContainer;
import app.splits.SplitStorage;
import app.tasks.TaskCompletionSource;
import app.util.ActivityHost;
import app.util.ToolbarBackedActionBar;
import app.util.TypedDispatcher;
import app.util.WindowInsetsHandler;
import app.viewmodel.CreationExtras;
import app.viewmodel.InitializerViewModelFactory;
import app.viewmodel.MutableCreationExtras;
import app.viewmodel.ViewModelInitializer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    
    /**
     * Entries read method name, a space and the first argument, such as "onPanelClosed 108"; a
     * call without arguments leaves nothing after the space.
     */
    private final List<String> calls = new ArrayList<>();
    
    /** A window callback that records "method id" and answers prepare with the given value. */
    private Window.Callback recorder(boolean prepare, Runnable onPanelClosed) {
        // A dynamic proxy lets one lambda stand for every Window.Callback method, so a test sees
        // exactly which ones were called and in what order.
        return (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + (args == null ? "" : args[0]));
                    // The hook runs after the entry is recorded, so anything it triggers is logged
                    // after the close itself.
                    if (method.getName().equals("onPanelClosed")) {
                        onPanelClosed.run();
                    }
                    // Boolean methods answer prepare, letting a test make onPreparePanel accept or
                    // refuse.
                    return method.getReturnType() == boolean.class ? prepare : null;
                });
    }
    
    // Tasks
    
    @Test
    public void taskSettlesOnceAndTellsListenersThroughTheirExecutors() {
        // A direct executor runs listeners on the calling thread, so the success listener fires
        // inside setResult, while the complete listener, added without an executor, waits for the
        // main looper: before idling, told holds only "done".
        Executor direct = Runnable::run;
        List<Object> told = new ArrayList<>();
        TaskCompletionSource source = new TaskCompletionSource();
        source.task.addOnSuccessListener(direct, told::add);
        source.task.addOnFailureListener(direct, e -> told.add("failure"));
        source.task.addOnCompleteListener(task -> told.add("complete " + task.result));
        source.setResult("done");
        // Only the first outcome counts: the later exception and second result change nothing, and
        // the complete listener sees result "done".
        source.setException(new Exception("late"));
        source.setResult("again");
        assertEquals(Arrays.asList("done"), told);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("done", "complete done"), told);
        // A listener added after settling is told at once through its executor, landing at index
        // 2.
        source.task.addOnSuccessListener(direct, result -> told.add("late " + result));
        assertEquals("late done", told.get(2));
        
        List<Object> failed = new ArrayList<>();
        Exception error = new Exception("broken");
        TaskCompletionSource failing = new TaskCompletionSource();
        // On failure the success listener stays silent, a failure listener added after the
        // exception still gets that same object, and the complete listener runs once the looper
        // idles.
        failing.task.addOnSuccessListener(direct, failed::add);
        failing.setException(error);
        failing.task.addOnFailureListener(direct, failed::add);
        failing.task.addOnCompleteListener(task -> failed.add("complete"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(error, "complete"), failed);
    }
    
    @Test
    public void latchAndSplitPruningReactToResults() throws Exception {
        // Wrapping f_2 exposes a CountDownLatch as target; both a failure and a success count it
        // down, so a zero-second await returns true instead of timing out.
        TypedDispatcher latch = new TypedDispatcher(new f_2());
        latch.onFailure(new Exception());
        assertTrue(((CountDownLatch) latch.target).await(0, TimeUnit.SECONDS));
        TypedDispatcher succeeded = new TypedDispatcher(new f_2());
        succeeded.onSuccess(null);
        assertTrue(((CountDownLatch) succeeded.target).await(0, TimeUnit.SECONDS));
        
        SplitStorage storage = new SplitStorage(RuntimeEnvironment.getApplication());
        assertEquals(1, storage.versionSource.getVersion());
        File current = new File(storage.directory, "1");
        File old = new File(storage.directory, "0");
        current.mkdirs();
        old.mkdirs();
        File[] files = {new File(current, "a.apk"), new File(current, "b.apk"), new File(old, "a.apk"),
                new File(old, "c.apk")};
        for (File file : files) {
            file.createNewFile();
        }
        // Mode 22 prunes with the list ["a.apk"]: both files in the current directory "1" stay,
        // a.apk in "0" stays because it is listed, and only "0"/c.apk, neither current nor listed,
        // is deleted.
        new TypedDispatcher(22, storage).onSuccess(Collections.singletonList("a.apk"));
        assertTrue(files[0].exists() && files[1].exists() && files[2].exists());
        assertFalse(files[3].exists());
    }
    
    // View models
    
    public static final class Model extends ViewModel {
    }
    
    @Test
    public void factoryBuildsTheLastMatchingModelAndRefusesTheRest() {
        // Two initializers claim Model, and create returns the second one's object, so the last
        // registered initializer wins.
        Model last = new Model();
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer(Model.class, extras -> new Model()),
                new ViewModelInitializer(Model.class, extras -> last),
                new ViewModelInitializer(String.class, extras -> "not a model"));
        CreationExtras source = new CreationExtras();
        source.map.put("key", "value");
        // The mutable extras start with the source's entries, as the key lookup confirms.
        MutableCreationExtras extras = new MutableCreationExtras(source);
        assertEquals("value", extras.map.get("key"));
        assertSame(last, factory.create(Model.class, extras));
        // Registering an initializer for String does not make String creatable: create still
        // throws IllegalArgumentException, just as for Integer, which has no initializer at all.
        assertThrows(IllegalArgumentException.class, () -> factory.create(String.class, extras));
        assertThrows(IllegalArgumentException.class, () -> factory.create(Integer.class, extras));
        // The overload without extras is refused outright.
        assertThrows(UnsupportedOperationException.class, () -> factory.create(Model.class));
        // A null initializer array fails at construction, and the message names the initializers
        // parameter.
        NullPointerException refused = assertThrows(NullPointerException.class,
                () -> new InitializerViewModelFactory((ViewModelInitializer[]) null));
        assertTrue(refused.getMessage().contains("initializers"));
    }
    
    // Insets and the delegate's window callbacks
    
    @Test
    public void contentViewInsetsKeepOrGiveUpTheTopForTheStatusGuard() {
        // Both a web screen and the offline screen are checked, so the behaviour comes through
        // ActivityHost, which both extend.
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, go_bac.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            View content = activity.findViewById(android.R.id.content);
            WindowInsets insets = new WindowInsets.Builder()
                    .setSystemWindowInsets(Insets.of(1, 24, 3, 4)).build();
            // Without a translucent status bar the content view passes the insets through
            // unchanged, top of 24 included.
            assertEquals(insets, content.dispatchApplyWindowInsets(insets));
            
            // With FLAG_TRANSLUCENT_STATUS the top is given up: Insets(1, 24, 3, 4) comes back as
            // (1, 0, 3, 4), the other three sides untouched.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowInsets applied = content.dispatchApplyWindowInsets(insets);
            assertEquals(Insets.of(1, 0, 3, 4), applied.getSystemWindowInsets());
        }
    }
    
    @Test
    public void insetsHandlerReportsSubMenusAndClosesThePanelOnce() {
        ActivityHost host = Robolectric.buildActivity(go_bac.class).setup().get();
        MenuContainer menu = new MenuContainer();
        // The close hook calls checkCloseActionMenu again from inside onPanelClosed; the expected
        // list holds one onPanelClosed, so that re-entry must not close the panel a second time.
        host.getWindow().setCallback(recorder(true, () -> host.delegate.checkCloseActionMenu(menu)));
        WindowInsetsHandler handler = new WindowInsetsHandler(host.delegate);
        assertTrue(handler.onOpenSubMenu(menu));
        handler.onMenuClosed(menu, true);
        // Opening the submenu reports onMenuOpened and returns true; closing reports
        // onPanelClosed, both for panel 108.
        assertEquals(Arrays.asList("onMenuOpened 108", "onPanelClosed 108"), calls);
    }
    
    // Menu callbacks
    
    @Test
    public void menuChangesToggleThePanelOrForwardToTheToolbar() {
        Toolbar toolbar = new Toolbar();
        toolbar.menuView = new ActionMenuView();
        toolbar.menuView.presenter = new ActionMenuPresenter();
        MenuContainer menu = new MenuContainer();
        // Three cases on mode 1: with the overflow showing, a menu change closes the panel; with
        // it hidden and prepare true, the panel is prepared and then opened; with prepare false it
        // is prepared but never opened.
        toolbar.menuView.presenter.overflowShowing = true;
        new TypedDispatcher(1, new ToolbarBackedActionBar(toolbar, recorder(true, () -> { }))).onMenuChanged(menu);
        toolbar.menuView.presenter.overflowShowing = false;
        new TypedDispatcher(1, new ToolbarBackedActionBar(toolbar, recorder(true, () -> { }))).onMenuChanged(menu);
        new TypedDispatcher(1, new ToolbarBackedActionBar(toolbar, recorder(false, () -> { }))).onMenuChanged(menu);
        assertEquals(Arrays.asList("onPanelClosed 108", "onPreparePanel 0", "onMenuOpened 108",
                "onPreparePanel 0"), calls);
        
        List<String> forwarded = new ArrayList<>();
        toolbar.menuCallback = new MenuCallback() {
            public void onMenuChanged(MenuContainer changed) { forwarded.add("changed"); }
            public boolean onMenuItemClick(MenuContainer clicked, MenuItem item) { return forwarded.add("click"); }
        };
        // Mode 6 forwards both the change and the click to the toolbar's menuCallback, and the
        // click returns the callback's answer, true here from List.add.
        TypedDispatcher forwarder = new TypedDispatcher(6, toolbar);
        forwarder.onMenuChanged(menu);
        MenuItem item = new PopupMenu(RuntimeEnvironment.getApplication(), null).getMenu().add("x");
        assertTrue(forwarder.onMenuItemClick(menu, item));
        assertEquals(Arrays.asList("changed", "click"), forwarded);
        // With a null target, mode 1 answers a click with false.
        assertFalse(new TypedDispatcher(1, null).onMenuItemClick(menu, item));
        
        NavigationView navigation = new NavigationView(RuntimeEnvironment.getApplication());
        // On a NavigationView, mode 0 returns false until a listener is set, then returns that
        // listener's verdict for the clicked item.
        TypedDispatcher navigationClick = new TypedDispatcher(0, navigation);
        assertFalse(navigationClick.onMenuItemClick(menu, item));
        navigation.listener = selected -> selected == item;
        assertTrue(navigationClick.onMenuItemClick(menu, item));
    }
    
    @Test
    public void presenterCallbacksHandleSubMenusAndTheirRoot() {
        List<String> told = new ArrayList<>();
        // outer is both the root menu's presenter callback and the presenter's own callback, so
        // every message lands in one list.
        PresenterCallback outer = new PresenterCallback() {
            public void onMenuClosed(MenuContainer closed, boolean all) { told.add("closed " + all); }
            public boolean onOpenSubMenu(MenuContainer opened) { return told.add("opened"); }
        };
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = new MenuContainer();
        presenter.menu.presenterCallback = outer;
        presenter.callback = outer;
        TypedDispatcher dispatcher = new TypedDispatcher(0, presenter);
        // Opening the root menu itself is refused and tells nobody; only a SubMenuContainer
        // counts.
        assertFalse(dispatcher.onOpenSubMenu(presenter.menu));
        SubMenuContainer sub = new SubMenuContainer(presenter.menu, new MenuEntry(42));
        // Opening the submenu records its entry id, 42, on the presenter and tells outer "opened".
        assertTrue(dispatcher.onOpenSubMenu(sub));
        assertEquals(42, presenter.openSubMenuId);
        // Closing the submenu with all set yields two calls, first with false, then with true.
        dispatcher.onMenuClosed(sub, true);
        assertEquals(Arrays.asList("opened", "closed false", "closed true"), told);
    }
    
    @Test
    public void hoverRunsAfter200MsUnlessCancelled() {
        // The popup posts its hover work on a main-looper handler, so ShadowLooper's virtual clock
        // decides when it runs.
        CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuContainer menu = new MenuContainer();
        MenuContainer next = new MenuContainer();
        List<Boolean> closed = new ArrayList<>();
        next.presenterCallback = new PresenterCallback() {
            public void onMenuClosed(MenuContainer m, boolean all) { closed.add(all); }
            public boolean onOpenSubMenu(MenuContainer m) { return false; }
        };
        // next is shown after menu, and next's callback records the close when a hover in menu
        // takes effect.
        popup.shownMenus.add(new PopupInfo(menu));
        popup.shownMenus.add(new PopupInfo(next));
        MenuEntry entry = new MenuEntry(7);
        entry.subMenu = new SubMenuContainer(menu, entry);
        TypedDispatcher dispatcher = new TypedDispatcher(0, popup);
        
        // Exiting before the delay cancels the pending hover, so even a full second later nothing
        // is closed.
        dispatcher.onItemHoverEnter(menu, entry);
        dispatcher.onItemHoverExit(menu, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(closed.isEmpty());
        
        dispatcher.onItemHoverEnter(menu, entry);
        // At 199 ms nothing has happened; one more millisecond reaches 200 and the hover fires,
        // closing next with all set to false and making the entry's submenu the last shown menu.
        ShadowLooper.idleMainLooper(199, TimeUnit.MILLISECONDS);
        assertTrue(closed.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList(false), closed);
        assertSame(entry.subMenu, popup.shownMenus.get(popup.shownMenus.size() - 1).menu);
    }
    
    // Drawer dismiss
    
    @Test
    public void toggleDrawerClosesAnUnlockedDrawerOnly() {
        DrawerLayout layout = new DrawerLayout(RuntimeEnvironment.getApplication());
        View content = new View(layout.getContext());
        View drawer = new View(layout.getContext());
        layout.addView(content);
        layout.addView(drawer, new FrameLayout.LayoutParams(100, 100, Gravity.START));
        layout.openDrawer(Gravity.START);
        TypedDispatcher dispatcher = new TypedDispatcher(0, layout);
        // The content view is not a drawer, so toggleDrawer returns false for it.
        assertFalse(dispatcher.toggleDrawer(content));
        // With lockMode 2 the drawer is left open and false returned; with lockMode 0 it is hidden
        // and true returned.
        layout.lockMode = 2;
        assertFalse(dispatcher.toggleDrawer(drawer));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        layout.lockMode = 0;
        assertTrue(dispatcher.toggleDrawer(drawer));
        assertEquals(View.GONE, drawer.getVisibility());
    }
    
    // Logging
    
    @Test
    public void logMessagesAreFormattedAndPrefixed() {
        // Under a German default locale %.1f would give "1,5"; expecting "1.5" shows formatMessage
        // does not format with the default locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        assertEquals("p : 1.5", TypedDispatcher.formatMessage("p", "%.1f", 1.5));
        Locale.setDefault(locale);
        // When arguments do not fit the format, such as "x=%d" with two strings, the raw format is
        // kept and the arguments are appended as a list, "[a, b]"; with no arguments a lone
        // percent sign passes through unchanged.
        assertEquals("p : x=%d [a, b]", TypedDispatcher.formatMessage("p", "x=%d", "a", "b"));
        assertEquals("p : 100%", TypedDispatcher.formatMessage("p", "100%"));
        
        // logInfo is expected under the PlayCore tag, made loggable here, with a UID and PID
        // prefix before the dispatcher's name and the formatted text.
        ShadowLog.setLoggable("PlayCore", Log.DEBUG);
        new TypedDispatcher("Split").logInfo("x=%d", 5);
        String prefix = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ";
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlayCore");
        assertEquals(prefix + "Split : x=5", logs.get(logs.size() - 1).msg);
    }
    
    // The rest of TypedDispatcher
    
    @Test
    public void bytesFontsWidthsAndAccessibilityProvider() {
        // Big-endian unsigned reads: bytes 0, 0, 1, 2 give 1*256 + 2 = 258; after skipping two
        // bytes, four 0xFF bytes give 4294967295, so the value is widened to a long rather than
        // read as -1.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{0, 0, 1, 2, 9, 9, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
        TypedDispatcher reader = new TypedDispatcher(buffer);
        assertEquals(258, reader.readUnsignedInt());
        reader.skipBytes(2);
        assertEquals(4294967295L, reader.readUnsignedInt());
        
        // Mode 0 with no target still reads weight and italic straight from the FontInfo.
        TypedDispatcher fonts = new TypedDispatcher(0, null);
        assertEquals(700, fonts.getWeight(new FontInfo(700, true)));
        assertTrue(fonts.isItalic(new FontInfo(700, true)));
        
        // sheet.m and sheet.l stay fixed while only sheet.n changes: 200 gives an available width
        // of 0 and 80 gives 100.
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.m = 300;
        sheet.l = 120;
        sheet.n = 200;
        assertEquals(0, new TypedDispatcher(sheet).getAvailableWidth());
        sheet.n = 80;
        assertEquals(100, new TypedDispatcher(sheet).getAvailableWidth());
        
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        List<Integer> asked = new ArrayList<>();
        // Mode 11 builds an AccessibilityNodeProvider as target that forwards to these overridable
        // methods: node creation unwraps the NodeInfo, performAction returns onActionPerformed's
        // answer, and a null focus result passes through as null, each hook getting its argument
        // in call order.
        TypedDispatcher accessibility = new TypedDispatcher(11) {
            @Override
            public NodeInfo createNodeInfo(int id) { asked.add(id); return new NodeInfo(node); }
            
            @Override
            public NodeInfo findFocusNode(int focus) { asked.add(focus); return null; }
            
            @Override
            public boolean onActionPerformed(int id, int action, Bundle args) { return asked.add(action); }
        };
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) accessibility.target;
        assertSame(node, provider.createAccessibilityNodeInfo(3));
        assertTrue(provider.performAction(3, 16, null));
        assertNull(provider.findFocus(2));
        assertEquals(Arrays.asList(3, 16, 2), asked);
    }
    
}
