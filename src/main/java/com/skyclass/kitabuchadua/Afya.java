/*
 * Web screen for the Afya section: onCreate passes startScreen a drawer listener, web clients, a
 * download starter, the page and an ad loader, all built for this activity.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same 0 goes to every helper and to startScreen, as Dashboard uses 1 and Diini uses
        // 2.
        startScreen(new TypedDispatcher(25, this), new PageWebClient(this, 0), new ProgressChromeClient(this, 0),
                new DownloadStarter(this, 0), "https://learnhub.example/afya/", new AfyaAdLoader(this), 0);
    }
    
}
