package com.skyclass.kitabuchadua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    
    @Test
    public void launcherEntriesStartMainActivityAndDashboard() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        assertTrue(launchers.contains(MainActivity.class.getName()));
        assertTrue(launchers.contains(Dashboard.class.getName()));
        
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(launch).setClass(context, MainActivity.class)).setup().get();
        assertEquals("https://learnhub.example/", shadowOf(main.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        assertEquals(View.VISIBLE, main.loadingView.getVisibility());
        assertNotNull(main.t);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class,
                new Intent(launch).setClass(context, Dashboard.class)).setup().get();
        assertEquals("https://learnhub.example/dashboard/", shadowOf(dashboard.webView).getLastLoadedUrl());
    }
    
}
