package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.AfyaAdLoader;
import app.listeners.DownloadStarter;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The site's Afya section.
 */
public class Afya extends ActivityHost {
    
    public String tag = "Afya";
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
        startScreen(new TypedDispatcher(25, this), new PageWebClient(this, 0), new ProgressChromeClient(this, 0),
                new DownloadStarter(this, 0), "https://learnhub.example/afya/", new AfyaAdLoader(this), 0);
    }
    
}
