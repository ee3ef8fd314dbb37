/*
 * Starts an interstitial ad load for the Afya activity: run() stores a new InterstitialAd on the
 * activity's field, using a placement id from string resources, and registers a listener whose
 * onAdLoaded shows that ad.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.R;

public final class AfyaAdLoader implements Runnable {
    
    public final Afya activity;
    
    public AfyaAdLoader(Afya pActivity) {
        activity = pActivity;
    }
    
    @Override
    public final void run() {
        activity.interstitialAd = new InterstitialAd(activity,
                activity.getResources().getString(R.string.Facebook_Interstitial_placement5));
        // Kind 0 makes the listener cast this owner back to AfyaAdLoader, so the value must stay
        // 0.
        InterstitialListener interstitialListener = new InterstitialListener(this, 0);
        activity.interstitialAd.loadAd(activity.interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build());
    }
    
}
