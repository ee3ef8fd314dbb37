// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// the listener gets the stand-in's answers.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
    
    void onAdLoaded(Ad ad);
    
    void onAdClicked(Ad ad);
    
    void onLoggingImpression(Ad ad);
}
