package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.DownloadStarter;
import app.listeners.IctAdLoader;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The site's Ict section.
 */
public class Ict extends ActivityHost {
    
    public String tag = "Ict";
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
        startScreen(new TypedDispatcher(28, this), new PageWebClient(this, 3), new ProgressChromeClient(this, 3),
                new DownloadStarter(this, 3), "https://learnhub.example/ict/", new IctAdLoader(this), 3);
    }
    
}
