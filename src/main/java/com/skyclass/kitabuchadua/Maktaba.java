package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.DownloadStarter;
import app.listeners.MaktabaAdLoader;
import app.listeners.NavigationListener;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;

/**
 * The site's Maktaba section.
 */
public class Maktaba extends ActivityHost {
    
    public String tag = "Maktaba";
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
        startScreen(new NavigationListener(this, 0), new PageWebClient(this, 5), new ProgressChromeClient(this, 5),
                new DownloadStarter(this, 4), "https://learnhub.example/maktaba/", new MaktabaAdLoader(this), 5);
    }
    
}
