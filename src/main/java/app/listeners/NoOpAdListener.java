/*
 * Ad listener whose constructor ignores kind and whose four callbacks do nothing, so errors,
 * loads, clicks and impressions all pass silently.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class NoOpAdListener implements AdListener {
    
    public NoOpAdListener(int kind) {
    }
    
    @Override
    public final void onError(Ad pAd, AdError pAdError) {
        // NoOp
    }
    
    @Override
    public final void onAdLoaded(Ad pAd) {
    
    }
    
    @Override
    public final void onAdClicked(Ad pAd) {
    
    }
    
    @Override
    public final void onLoggingImpression(Ad pAd) {
    
    }
}
