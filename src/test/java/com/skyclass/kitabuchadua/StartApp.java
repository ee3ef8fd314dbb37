/*
 * Brings up the app's entry screen without a device and reports it on standard output. start()
 * asks the package manager for the launcher activity, has Robolectric create and resume it, and
 * drains the main looper. It then prints the title, the URL last loaded into the WebView, the
 * drawer menu's titles and the view tree under android.R.id.content. print() walks that tree depth
 * first, adding two spaces of indent per level. Nothing is asserted, so the run fails only when a
 * lookup, cast or reflective load throws.
 */
package com.skyclass.kitabuchadua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: README's start command. Starts the manifest's launcher activity under Robolectric and
 * prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    
    @Test
    public void start() throws Exception {
        // The first activity in the manifest that has a MAIN/LAUNCHER entry.
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> launchers = new ArrayList<>();
        // Resolver matches are only collected here; the loop below picks among them in the order
        // of getPackageInfo's activity list, keeping the first one it meets.
        for (ResolveInfo info : packageManager.queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        String name = null;
        for (ActivityInfo info : packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (name == null && launchers.contains(info.name)) {
                name = info.name;
            }
        }
        // With no match, name is still null and Class.forName throws NullPointerException.
        Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order.
        Activity activity = Robolectric.buildActivity(launcher, launch.setClassName(context, name)).setup().get();
        // Runs tasks posted during setup, such as AdLoader's answers, before anything is read.
        ShadowLooper.idleMainLooper();
        
        System.out.println("Launcher activity: " + launcher.getSimpleName());
        System.out.println("Title: " + activity.getTitle());
        WebView webView = activity.findViewById(R.id.webView);
        System.out.println("WebView loaded: " + shadowOf(webView).getLastLoadedUrl());
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).menu;
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // Titles A, B and C give "A, B, C".
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Drawer items: " + items);
        System.out.println("Views:");
        print(activity.findViewById(android.R.id.content), "  ");
    }
    
    private static void print(View view, String indent) {
        // An id such as R.id.webView prints as " #webView"; a view without an id prints no suffix.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id
                + (view.getVisibility() == View.VISIBLE ? " (visible)" : " (hidden)"));
        // WebView extends ViewGroup, so it is excluded here and printed as a leaf.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
    
}
