/*
 * Loads the Maktaba section through ActivityHost.startScreen, using a NavigationListener rather
 * than a TypedDispatcher, plus page, progress and download handlers and Maktaba's ad loader.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The download starter's 4 differs from the 5 that both clients and startScreen share.
        startScreen(new NavigationListener(this, 0), new PageWebClient(this, 5), new ProgressChromeClient(this, 5),
                new DownloadStarter(this, 4), "https://learnhub.example/maktaba/", new MaktabaAdLoader(this), 5);
    }
    
}
