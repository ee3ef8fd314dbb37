package com.skyclass.kitabuchadua;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;

import app.listeners.DiiniAdLoader;
import app.listeners.DownloadStarter;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The site's Diini section.
 */
public class Diini extends ActivityHost {
    
    public String tag = "Diini";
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
        startScreen(new TypedDispatcher(27, this), new PageWebClient(this, 2), new ProgressChromeClient(this, 2),
                new DownloadStarter(this, 2), "https://learnhub.example/diini/", new DiiniAdLoader(this), 2);
    }
    
}
