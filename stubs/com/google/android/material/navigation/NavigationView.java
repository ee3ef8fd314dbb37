// Stand-in for Material's NavigationView (Material is not on Maven Central). It lists the items of
// a menu resource, one row each, and hands a tapped item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.navigation.ItemSelectedListener;

public class NavigationView extends LinearLayout {
    
    public ItemSelectedListener listener;
    /**
     * A public field here; Material exposes it through getMenu().
     */
    public Menu menu;
    
    public NavigationView(Context context) {
        this(context, null);
    }
    
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
    
    /**
     * Rows are plain TextViews showing only titles, with no icons, groups or checked state, unlike
     * Material's menu view.
     */
    public void inflateMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
        menu = popup.getMenu();
        removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextColor(Color.BLACK);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }
    
}
