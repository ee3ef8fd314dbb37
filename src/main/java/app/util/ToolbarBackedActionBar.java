/*
 * Pairs a Toolbar, wrapped in DecorToolbar, with the window callback it reports to; both are fixed
 * at construction.
 */
package app.util;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar drawn by a Toolbar. Menu changes reach the window callback.
 */
public final class ToolbarBackedActionBar {
    
    /**
     * Holds the Toolbar the bar is drawn with.
     */
    public static final class DecorToolbar {
        public final Toolbar toolbar;
        
        public DecorToolbar(Toolbar pToolbar) {
            toolbar = pToolbar;
        }
    }
    
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;
    
    public ToolbarBackedActionBar(Toolbar pToolbar, Window.Callback pWindowCallback) {
        // The wrapper is created here, so each bar owns its own DecorToolbar around the given
        // Toolbar.
        decorToolbar = new DecorToolbar(pToolbar);
        windowCallback = pWindowCallback;
    }
    
}
