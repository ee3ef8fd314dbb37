// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// the listener gets the stand-in's answers.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);
    
    void onInterstitialDismissed(Ad ad);
}
