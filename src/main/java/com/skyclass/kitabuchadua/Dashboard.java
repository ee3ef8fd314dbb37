package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.DashboardAdLoader;
import app.listeners.DownloadStarter;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The site's Dashboard section. It has its own launcher entry.
 */
public class Dashboard extends ActivityHost {
    
    public String tag = "Dashboard";
    public WebView webView;
    public ProgressBar progressBar;
    public View loadingView;
    public InterstitialAd interstitialAd;
    public DrawerLayout drawer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_screen);
        drawer = findViewById(R.id.drawer_layout);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.loadingView);
        startScreen(new TypedDispatcher(26, this), new PageWebClient(this, 1), new ProgressChromeClient(this, 1),
                new DownloadStarter(this, 1), "https://learnhub.example/dashboard/", new DashboardAdLoader(this), 1);
    }
    
}
