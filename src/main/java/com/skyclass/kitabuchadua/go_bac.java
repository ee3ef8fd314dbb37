/*
 * Offline screen: it only inflates the go_bac layout, whose text ScreensTest expects to be the
 * offline message.
 */
package com.skyclass.kitabuchadua;

import android.os.Bundle;

import app.util.ActivityHost;

/**
 * The offline screen a web screen starts when a link is followed with no active network.
 */
public class go_bac extends ActivityHost {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_bac);
    }
    
}
