/*
 * Base Activity for the web screens. onContentChanged runs after every setContentView,
 * reinstalling the insets handler and enabling the home button when a drawer layout exists.
 * onOptionsItemSelected then turns a home press into opening that drawer. Subclasses call
 * startScreen from onCreate, which fills the view fields, wires the web view and drawer listeners,
 * and starts the ads.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.skyclass.kitabuchadua.R;

import app.listeners.NoOpAdListener;
import app.navigation.ItemSelectedListener;

/**
 * Base of the app's activities. Every content view set gets the WindowInsetsHandler through the
 * delegate, and on a screen with the drawer the action bar's home button opens it. The fields
 * below are a web screen's views, its log tag (the class name) and its interstitial.
 */
public class ActivityHost extends Activity {
    
    /**
     * Created by a field initializer, so it exists before any content view is set and
     * onContentChanged can use it.
     */
    public final ActivityDelegate delegate = new ActivityDelegate(this);
    /**
     * Holds the subclass's simple name, for example Afya for that screen.
     */
    public String tag = getClass().getSimpleName();
    public WebView webView;
    public ProgressBar progressBar;
    public View loadingView;
    public InterstitialAd interstitialAd;
    public DrawerLayout drawer;
    
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        delegate.installInsetsHandler(findViewById(android.R.id.content));
        ActionBar actionBar = getActionBar();
        // The home button is enabled only when the current layout contains R.id.drawer_layout.
        if (actionBar != null && findViewById(R.id.drawer_layout) != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // drawer stays null until startScreen has run, so before then a home press falls through
        // to the platform.
        if (item.getItemId() == android.R.id.home && drawer != null) {
            drawer.openDrawer(Gravity.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Sets R.layout.web_screen, looks its views up, joins the web screen's listeners to them, loads
     * its page, posts its interstitial loader on the main looper and loads its banner. downloads
     * may be null.
     */
    protected final void startScreen(ItemSelectedListener itemListener, WebViewClient client,
                                     WebChromeClient chromeClient, DownloadListener downloads,
                                     String page, Runnable adLoader, int kind) {
        // The layout must be set first: it triggers onContentChanged, and every findViewById below
        // depends on it.
        setContentView(R.layout.web_screen);
        drawer = findViewById(R.id.drawer_layout);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.loadingView);
        
        NavigationView navigationView = findViewById(R.id.navigationView);
        navigationView.inflateMenu(R.menu.drawer_menu);
        navigationView.listener = itemListener;
        
        // JavaScript is enabled before the load starts, so scripts run on the first page too.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(downloads);
        webView.loadUrl(page);
        
        // Posting from onCreate on the main thread defers the interstitial loader until onCreate
        // has returned.
        new Handler(Looper.getMainLooper()).post(adLoader);
        
        AdView adView = new AdView(this, getString(R.string.Facebook_Banner_placement), AdSize.BANNER_HEIGHT_50);
        ((ViewGroup) findViewById(R.id.bannerContainer)).addView(adView);
        // kind is passed on unchanged to the banner's listener.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new NoOpAdListener(kind)).build());
    }
    
}
