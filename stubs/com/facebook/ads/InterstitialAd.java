// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// a loaded interstitial shows nothing; show() only tells the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    
    public final String placementId;
    public InterstitialAdListener listener;
    /**
     * The SDK reports this through isAdLoaded().
     */
    public boolean loaded;
    
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }
    
    public InterstitialLoadAdConfig.Builder buildLoadAdConfig() {
        return new InterstitialLoadAdConfig.Builder();
    }
    
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdLoader.answer(this, placementId, listener, () -> loaded = true);
    }
    
    /**
     * Shows a loaded ad once. Returns false when nothing is loaded.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // onInterstitialDismissed is never called here, while the SDK calls it once the user
        // closes the ad.
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        return true;
    }
    
    public static final class InterstitialLoadAdConfig {
        
        final InterstitialAdListener listener;
        
        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
        
        public static final class Builder {
            private InterstitialAdListener listener;
            
            public Builder withAdListener(InterstitialAdListener listener) {
                this.listener = listener;
                return this;
            }
            
            public InterstitialLoadAdConfig build() {
                return new InterstitialLoadAdConfig(listener);
            }
        }
    }
    
}
