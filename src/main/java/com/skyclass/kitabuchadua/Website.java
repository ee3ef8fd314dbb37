/*
 * Loads the Website section through ActivityHost.startScreen, using a NavigationListener with
 * page, progress and download handlers and Website's ad loader.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

import app.listeners.DownloadStarter;
import app.listeners.NavigationListener;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.listeners.WebsiteAdLoader;
import app.util.ActivityHost;

/**
 * The site's Website section.
 */
public class Website extends ActivityHost {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavigationListener 1 and DownloadStarter 5 are Website's own, while 6 is shared by both
        // clients and startScreen.
        startScreen(new NavigationListener(this, 1), new PageWebClient(this, 6), new ProgressChromeClient(this, 6),
                new DownloadStarter(this, 5), "https://learnhub.example/website/", new WebsiteAdLoader(this), 6);
    }
    
}
