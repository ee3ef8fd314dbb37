/*
 * Loads the simulizi section through ActivityHost.startScreen, using a NavigationListener with
 * page, progress and download handlers and simulizi's ad loader.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavigationListener 2 and DownloadStarter 6 are this screen's own, while 7 is shared by
        // both clients and startScreen.
        startScreen(new NavigationListener(this, 2), new PageWebClient(this, 7), new ProgressChromeClient(this, 7),
                new DownloadStarter(this, 6), "https://learnhub.example/simulizi/", new SimuliziAdLoader(this), 7);
    }
    
}
