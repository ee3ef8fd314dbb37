package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.DownloadStarter;
import app.listeners.NavigationListener;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.listeners.SimuliziAdLoader;
import app.util.ActivityHost;

/**
 * The site's simulizi section.
 */
public class simulizi extends ActivityHost {
    
    public String tag = "simulizi";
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
        startScreen(new NavigationListener(this, 2), new PageWebClient(this, 7), new ProgressChromeClient(this, 7),
                new DownloadStarter(this, 6), "https://learnhub.example/simulizi/", new SimuliziAdLoader(this), 7);
    }
    
}
