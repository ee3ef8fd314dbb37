package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.MainActivityAdLoader;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The launcher screen: the site's home page. MainActivity sets no download listener.
 */
public class MainActivity extends ActivityHost {
    
    public String tag = "MainActivity";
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
        startScreen(new TypedDispatcher(29, this), new PageWebClient(this, 4), new ProgressChromeClient(this, 4),
                null, "https://learnhub.example/", new MainActivityAdLoader(this), 4);
    }
    
}
