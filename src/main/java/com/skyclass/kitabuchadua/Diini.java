/*
 * Web screen for the Diini section: onCreate passes startScreen a drawer listener, web clients, a
 * download starter, the page and an ad loader, all built for this activity.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same 2 goes to every helper and to startScreen, as Afya uses 0 and Dashboard uses 1.
        startScreen(new TypedDispatcher(27, this), new PageWebClient(this, 2), new ProgressChromeClient(this, 2),
                new DownloadStarter(this, 2), "https://learnhub.example/diini/", new DiiniAdLoader(this), 2);
    }
    
}
