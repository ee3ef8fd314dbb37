/*
 * Launcher screen that loads the site's home page through ActivityHost.startScreen with a
 * TypedDispatcher, page and progress clients and its own ad loader, but no download handler.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

import app.listeners.MainActivityAdLoader;
import app.listeners.PageWebClient;
import app.listeners.ProgressChromeClient;
import app.util.ActivityHost;
import app.util.TypedDispatcher;

/**
 * The launcher screen: the site's home page. MainActivity sets no download listener.
 */
public class MainActivity extends ActivityHost {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in every screen here, one number goes to both clients and to startScreen's last
        // argument.
        startScreen(new TypedDispatcher(29, this), new PageWebClient(this, 4), new ProgressChromeClient(this, 4),
                null, "https://learnhub.example/", new MainActivityAdLoader(this), 4);
    }
    
}
