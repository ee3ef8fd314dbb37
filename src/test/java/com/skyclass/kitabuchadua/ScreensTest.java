/*
 * Robolectric tests that start each screen and check it end to end: launcher entries, loaded pages
 * and banners, drawer navigation, link routing, page-finished and progress handling, downloads,
 * interstitial logging and the offline screen. SCREENS and PAGES are parallel arrays, and the
 * helpers build fake requests, titled WebViews and drawer taps. Started intents are read with
 * nextStarted, which consumes them one at a time, so each test checks intents in the order the
 * screen started them.
 */
package com.skyclass.kitabuchadua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import app.listeners.InterstitialListener;
import app.listeners.NoOpAdListener;
import app.listeners.WebsiteAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    
    /**
     * SCREENS[i] must pair with PAGES[i], since the page is appended to the site base; reordering
     * one array alone breaks eachScreenLoadsItsPageAndBanner.
     */
    private static final Class<?>[] SCREENS = {Afya.class, Dashboard.class, Diini.class, Ict.class,
            MainActivity.class, Maktaba.class, Website.class, simulizi.class};
    private static final String[] PAGES = {"afya/", "dashboard/", "diini/", "ict/", "", "maktaba/",
            "website/", "simulizi/"};
    
    /**
     * setup drives the activity through create, start and resume, so onCreate has already loaded
     * the page and set the clients when a test begins.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
    
    /**
     * A main-frame GET with a user gesture and no redirect; only the URL varies between calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
    
    /**
     * The page client's onPageFinished is expected to take the title from the WebView it is given,
     * so a subclass with a fixed getTitle stands in for a loaded page.
     */
    private static WebView titled(Activity activity, String title) {
        return new WebView(activity) {
            @Override
            public String getTitle() { return title; }
        };
    }
    
    /**
     * Each call removes the intent it returns, and null means none remain, which lets a test
     * assert that exactly one screen was started.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
    
    /** Taps the drawer row of an item, as a person would. */
    private static void tap(Activity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigationView);
        // Rows are matched by menu id and the child at the same index is clicked, so this relies
        // on the NavigationView laying rows out in menu order; it clicks even while the drawer is
        // hidden.
        for (int i = 0; i < navigation.menu.size(); i++) {
            if (navigation.menu.getItem(i).getItemId() == itemId) {
                navigation.getChildAt(i).performClick();
            }
        }
    }
    
    @Test
    public void launcherEntriesStartMainActivityAndDashboard() {
        // Both MainActivity and Dashboard must resolve for a launcher intent limited to this
        // package.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(MainActivity.class.getName()));
        assertTrue(launchers.contains(Dashboard.class.getName()));
        
        // Started from the launcher intent, MainActivity has loaded the site base, shows its
        // progress bar and loading view, and has a drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(launch).setClass(context, MainActivity.class)).setup().get();
        assertEquals("https://learnhub.example/", shadowOf(main.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        assertEquals(View.VISIBLE, main.loadingView.getVisibility());
        assertNotNull(main.drawer);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class,
                new Intent(launch).setClass(context, Dashboard.class)).setup().get();
        assertEquals("https://learnhub.example/dashboard/", shadowOf(dashboard.webView).getLastLoadedUrl());
    }
    
    @Test
    public void eachScreenLoadsItsPageAndBanner() {
        // Every screen loads the base plus its page, and its banner container's first child is an
        // AdView already loaded with a NoOpAdListener.
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = start(SCREENS[i].asSubclass(Activity.class));
            WebView webView = screen.findViewById(R.id.webView);
            assertEquals("https://learnhub.example/" + PAGES[i], shadowOf(webView).getLastLoadedUrl());
            AdView banner = (AdView) ((ViewGroup) screen.findViewById(R.id.bannerContainer)).getChildAt(0);
            assertTrue(banner.listener instanceof NoOpAdListener);
            assertTrue(banner.loaded);
        }
    }
    
    @Test
    public void drawerOpensFromHomeAndItemsStartScreens() {
        // TypedDispatcher family: a section closes the drawer, a social page leaves it open.
        Afya afya = start(Afya.class);
        View drawer = afya.findViewById(R.id.navigationView);
        // The drawer stays hidden until the home action is clicked.
        assertEquals(View.GONE, drawer.getVisibility());
        shadowOf(afya).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // A section row starts that screen and hides the drawer again; a social row, after
        // reopening, starts an ACTION_VIEW for the external page and leaves the drawer visible.
        tap(afya, R.id.ict);
        assertEquals(Ict.class.getName(), nextStarted(afya).getComponent().getClassName());
        assertEquals(View.GONE, drawer.getVisibility());
        shadowOf(afya).clickMenuItem(android.R.id.home);
        tap(afya, R.id.youtube);
        Intent view = nextStarted(afya);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.youtube.com/@examplechannel", view.getDataString());
        assertEquals(View.VISIBLE, drawer.getVisibility());
        
        // NavigationListener family.
        Maktaba maktaba = start(Maktaba.class);
        // Maktaba, through NavigationListener, follows the same section rule.
        shadowOf(maktaba).clickMenuItem(android.R.id.home);
        tap(maktaba, R.id.afya);
        assertEquals(Afya.class.getName(), nextStarted(maktaba).getComponent().getClassName());
        assertEquals(View.GONE, maktaba.findViewById(R.id.navigationView).getVisibility());
        // This second tap comes with the drawer already hidden and still works, since tap clicks
        // the row directly.
        tap(maktaba, R.id.instagram);
        assertEquals("https://www.instagram.com/learnhub/", nextStarted(maktaba).getDataString());
        
        Website website = start(Website.class);
        // The home row starts MainActivity and nothing else; the second nextStarted finding null
        // proves only one intent was started.
        tap(website, R.id.home);
        assertEquals(MainActivity.class.getName(), nextStarted(website).getComponent().getClassName());
        assertNull(nextStarted(website));
    }
    
    @Test
    public void linksStaySiteWideOrLeaveTheApp() {
        Afya afya = start(Afya.class);
        WebViewClient client = shadowOf(afya.webView).getWebViewClient();
        // Afya keeps its own site inside the WebView, answering false and starting nothing, while
        // another host answers true and is handed to an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(afya.webView, request("https://learnhub.example/afya/1")));
        assertNull(nextStarted(afya));
        assertTrue(client.shouldOverrideUrlLoading(afya.webView, request("https://other.example/")));
        Intent view = nextStarted(afya);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://other.example/", view.getDataString());
        // A same-site address whose share query names another site also leaves the app.
        assertTrue(client.shouldOverrideUrlLoading(afya.webView,
                request("https://learnhub.example/?share=facebook.com")));
        assertNotNull(nextStarted(afya));
        
        // Ict reverses the rule: only the listed apps and hosts leave.
        Ict ict = start(Ict.class);
        WebViewClient ictClient = shadowOf(ict.webView).getWebViewClient();
        // An unlisted foreign host answers false and starts nothing, a listed link answers true
        // and becomes the next intent's data, and a tel: address is also kept, answering false.
        assertFalse(ictClient.shouldOverrideUrlLoading(ict.webView, request("https://other.example/")));
        assertTrue(ictClient.shouldOverrideUrlLoading(ict.webView, request("https://wa.me/255700000000")));
        assertEquals("https://wa.me/255700000000", nextStarted(ict).getDataString());
        assertFalse(ictClient.shouldOverrideUrlLoading(ict.webView, request("tel:0700000000")));
        
        // MainActivity keeps the base handling: nothing leaves the WebView.
        MainActivity main = start(MainActivity.class);
        assertFalse(shadowOf(main.webView).getWebViewClient()
                .shouldOverrideUrlLoading(main.webView, request("https://other.example/")));
        assertNull(nextStarted(main));
        
        // With no active network the offline screen is started.
        ConnectivityManager connectivity = afya.getSystemService(ConnectivityManager.class);
        // The same foreign link that left the app earlier now returns false, and the started
        // intent targets go_bac instead of a browser.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(client.shouldOverrideUrlLoading(afya.webView, request("https://other.example/")));
        assertEquals(go_bac.class.getName(), nextStarted(afya).getComponent().getClassName());
    }
    
    @Test
    public void finishedPageSetsTitleOrGoesBack() {
        Diini diini = start(Diini.class);
        WebViewClient client = shadowOf(diini.webView).getWebViewClient();
        // A finished page copies the WebView's title to the activity and hides the loading view.
        client.onPageFinished(titled(diini, "Dua za asubuhi"), "https://learnhub.example/diini/1");
        assertEquals("Dua za asubuhi", diini.getTitle());
        assertEquals(View.GONE, diini.loadingView.getVisibility());
        
        simulizi simulizi = start(simulizi.class);
        CharSequence title = simulizi.getTitle();
        // A page titled "Webpage not available" with history behind it gets exactly one goBack;
        // the activity title is left as it was and the loading view is still hidden.
        shadowOf(simulizi.webView).setCanGoBack(true);
        shadowOf(simulizi.webView).getWebViewClient()
                .onPageFinished(titled(simulizi, "Webpage not available"), "https://learnhub.example/x");
        assertEquals(1, shadowOf(simulizi.webView).getGoBackInvocations());
        assertEquals(title, simulizi.getTitle());
        assertEquals(View.GONE, simulizi.loadingView.getVisibility());
    }
    
    @Test
    public void progressMovesTheBarAndHidesItAtTheEnd() {
        Website website = start(Website.class);
        WebChromeClient chrome = shadowOf(website.webView).getWebChromeClient();
        // At 40 the bar shows 40 and stays visible; at 100 it is hidden.
        chrome.onProgressChanged(website.webView, 40);
        ProgressBar bar = website.progressBar;
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        chrome.onProgressChanged(website.webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
    
    @Test
    public void downloadIsQueuedWithTheGuessedName() {
        Maktaba maktaba = start(Maktaba.class);
        // The listener takes the name kitabu.pdf from the content disposition and uses it as the
        // request title and the last part of the Download destination, then toasts "Downloading
        // File".
        shadowOf(maktaba.webView).getDownloadListener().onDownloadStart(
                "https://learnhub.example/files/kitabu.pdf", "TestAgent",
                "attachment; filename=kitabu.pdf", "application/pdf", 1024);
        DownloadManager downloads = maktaba.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("kitabu.pdf", shadowOf(request).getTitle().toString());
        assertEquals("https://learnhub.example/files/kitabu.pdf", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("Download/kitabu.pdf"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        
        // MainActivity passes null to startScreen, and its WebView has no download listener.
        assertNull(shadowOf(start(MainActivity.class).webView).getDownloadListener());
    }
    
    private static List<String> logs(String tag) {
        // Messages logged under a tag, in logging order, so the last element is the newest.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
    
    @Test
    public void interstitialLoadsShowsAndLogsUnderTheTag() {
        // Idling the main looper lets the interstitial load and show; its placement id comes from
        // the placement5 string resource, and its messages are logged under the screen's name.
        Website website = start(Website.class);
        ShadowLooper.idleMainLooper();
        assertEquals(website.getString(R.string.Facebook_Interstitial_placement5), website.interstitialAd.placementId);
        List<String> messages = logs("Website");
        assertTrue(messages.contains("Interstitial ad is loaded and ready to be displayed!"));
        assertTrue(messages.contains("Interstitial ad displayed."));
        assertTrue(messages.contains("Interstitial ad impression logged!"));
        // Once displayed, the ad answers false to another show.
        assertFalse(website.interstitialAd.show());
        // Ict's loader is the listener's kind 3.
        start(Ict.class);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("Ict").contains("Interstitial ad displayed."));
        
        // A loader-backed listener of kind 6 reports a load failure under the Website tag,
        // prefixed with the failure text.
        InterstitialAd empty = new InterstitialAd(website, "");
        empty.loadAd(empty.buildLoadAdConfig()
                .withAdListener(new InterstitialListener(new WebsiteAdLoader(website), 6)).build());
        ShadowLooper.idleMainLooper();
        assertTrue(logs("Website").get(logs("Website").size() - 1).startsWith("Interstitial ad failed to load: "));
    }
    
    @Test
    public void offlineScreenShowsTheMessage() {
        go_bac offline = start(go_bac.class);
        // The offline text is the first child of the content view, holding the offline_message
        // string and visible.
        TextView message = (TextView) ((ViewGroup) offline.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(offline.getString(R.string.offline_message), message.getText().toString());
        assertTrue(message.isShown());
    }
    
}
