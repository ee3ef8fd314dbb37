/*
 * Web screen for the Dashboard section: onCreate hands startScreen a drawer listener, web clients,
 * a download starter, the page and an ad loader, all bound to this activity.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first, as the platform requires; 1 is passed to every helper and
        // as startScreen's kind.
        startScreen(new TypedDispatcher(26, this), new PageWebClient(this, 1), new ProgressChromeClient(this, 1),
                new DownloadStarter(this, 1), "https://learnhub.example/dashboard/", new DashboardAdLoader(this), 1);
    }
    
}
