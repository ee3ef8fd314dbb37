// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// the banner is a grey placeholder with the word "Ad", as tall as its AdSize.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A TextView here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView implements Ad {
    
    public final String placementId;
    public AdListener listener;
    public boolean loaded;
    
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
    
    public AdViewLoadConfig.Builder buildLoadAdConfig() {
        return new AdViewLoadConfig.Builder();
    }
    
    public void loadAd(AdViewLoadConfig config) {
        listener = config.listener;
        AdLoader.answer(this, placementId, listener, () -> loaded = true);
    }
    
    public static final class AdViewLoadConfig {
        
        final AdListener listener;
        
        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
        
        public static final class Builder {
            private AdListener listener;
            
            public Builder withAdListener(AdListener listener) {
                this.listener = listener;
                return this;
            }
            
            public AdViewLoadConfig build() {
                return new AdViewLoadConfig(listener);
            }
        }
    }
    
}
