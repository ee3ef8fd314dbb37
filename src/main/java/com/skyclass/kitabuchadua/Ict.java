/*
 * Shows the Ict section in the web screen that ActivityHost.startScreen assembles, handing it a
 * TypedDispatcher, page, progress and download handlers, the section address and Ict's own ad
 * loader.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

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
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ScreensTest expects this page client to keep ordinary foreign links inside the WebView.
        startScreen(new TypedDispatcher(28, this), new PageWebClient(this, 3), new ProgressChromeClient(this, 3),
                new DownloadStarter(this, 3), "https://learnhub.example/ict/", new IctAdLoader(this), 3);
    }
    
}
