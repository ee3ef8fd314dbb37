/*
 * Receives interstitial ad callbacks for one of eight ad-loader Runnables and logs each event
 * under the owning activity's tag. kind chooses the loader class that owner is cast to (0
 * AfyaAdLoader, 1 DashboardAdLoader, 2 DiiniAdLoader, 3 IctAdLoader, 4 MainActivityAdLoader, 5
 * MaktabaAdLoader, 6 WebsiteAdLoader, anything else SimuliziAdLoader). The cast is repeated in
 * every callback, so a kind that does not match the owner's class throws ClassCastException on the
 * first event. Only onAdLoaded goes beyond logging: it shows the activity's stored interstitial as
 * soon as loading finishes.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    
    /**
     * Loader that started the load; only its activity's tag and interstitialAd field are read.
     */
    public final Runnable owner;
    /**
     * Must agree with owner's class under the mapping above; AfyaAdLoader passes 0, so its
     * callbacks take the first branch.
     */
    public final int kind;
    
    public InterstitialListener(Runnable pOwner, int pKind) {
        owner = pOwner;
        kind = pKind;
    }
    
    /**
     * Display, dismissal and errors are logged with Log.e; load, click and impression events use
     * Log.d.
     */
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (kind) {
            
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.e(afyaAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.e(dashboardAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.e(diiniAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.e(ictAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.e(mainActivityAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.e(maktabaAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.e(websiteAdLoader.activity.tag, "Interstitial ad displayed.");
                break;
            
            // Kind 7 and above, or any negative kind, reach this cast, so only a SimuliziAdLoader
            // owner is valid for those values.
            default:
                SimuliziAdLoader simuliziAdLoader = (SimuliziAdLoader) owner;
                Log.e(simuliziAdLoader.activity.tag, "Interstitial ad displayed.");
        }
    }
    
    /**
     * Dismissal is only logged; no new load starts here, so another ad needs another run of the
     * loader.
     */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (kind) {
            
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.e(afyaAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.e(dashboardAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.e(diiniAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.e(ictAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.e(mainActivityAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.e(maktabaAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.e(websiteAdLoader.activity.tag, "Interstitial ad dismissed.");
                break;
            
            // Same fallback as in the other callbacks: unmatched kinds expect a SimuliziAdLoader
            // owner.
            default:
                SimuliziAdLoader simuliziAdLoader = (SimuliziAdLoader) owner;
                Log.e(simuliziAdLoader.activity.tag, "Interstitial ad dismissed.");
        }
    }
    
    /**
     * Logs the SDK's error message after a fixed prefix; the ad parameter is not read and no retry
     * is scheduled.
     */
    @Override
    public final void onError(Ad ad,
                              AdError adError) {
        switch (kind) {
            
            // Each branch differs only in the cast; the message text is identical for every
            // activity.
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.e(afyaAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.e(dashboardAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.e(diiniAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.e(ictAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.e(mainActivityAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.e(maktabaAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.e(websiteAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
                break;
            
            // Default branch again expects a SimuliziAdLoader, even though the local variable has
            // a different name.
            default:
                SimuliziAdLoader mainAppAdLoader = (SimuliziAdLoader) owner;
                Log.e(mainAppAdLoader.activity.tag,
                        "Interstitial ad failed to load: "
                                + adError.getErrorMessage()
                );
        }
    }
    
    /**
     * Shows the ad immediately once loaded, so the interstitial appears without waiting for any
     * user action.
     */
    @Override
    public final void onAdLoaded(Ad ad) {
        switch (kind) {
            
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.d(afyaAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                // show() acts on the activity's interstitialAd field as it is when the callback
                // fires, not on the ad parameter; they are the same object unless the loader ran
                // again and replaced the field before this load finished.
                afyaAdLoader.activity.interstitialAd.show();
                break;
            
            // Same log-then-show sequence as the Afya branch, applied to the Dashboard activity's
            // stored ad.
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.d(dashboardAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                dashboardAdLoader.activity.interstitialAd.show();
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.d(diiniAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                diiniAdLoader.activity.interstitialAd.show();
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.d(ictAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                ictAdLoader.activity.interstitialAd.show();
                break;
            
            // Kind 4 reaches MainActivityAdLoader here, which DownloadStarter's numbering has no
            // entry for.
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.d(mainActivityAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                mainActivityAdLoader.activity.interstitialAd.show();
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.d(maktabaAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                maktabaAdLoader.activity.interstitialAd.show();
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.d(websiteAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                websiteAdLoader.activity.interstitialAd.show();
                break;
            
            // Unmatched kinds show the SimuliziAdLoader activity's stored ad.
            default:
                SimuliziAdLoader simuliziAdLoader = (SimuliziAdLoader) owner;
                Log.d(simuliziAdLoader.activity.tag,
                        "Interstitial ad is loaded and ready to be displayed!");
                simuliziAdLoader.activity.interstitialAd.show();
        }
    }
    
    /**
     * Clicks are only logged; the click itself is handled by the ad SDK.
     */
    @Override
    public final void onAdClicked(Ad ad) {
        switch (kind) {
            
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.d(afyaAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.d(dashboardAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.d(diiniAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.d(ictAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.d(mainActivityAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.d(maktabaAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.d(websiteAdLoader.activity.tag, "Interstitial ad clicked!");
                break;
            
            default:
                SimuliziAdLoader simuliziAdLoader = (SimuliziAdLoader) owner;
                Log.d(simuliziAdLoader.activity.tag, "Interstitial ad clicked!");
        }
    }
    
    /**
     * Impression events are only logged at debug level; nothing else is recorded by the app.
     */
    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (kind) {
            
            case 0:
                AfyaAdLoader afyaAdLoader = (AfyaAdLoader) owner;
                Log.d(afyaAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 1:
                DashboardAdLoader dashboardAdLoader = (DashboardAdLoader) owner;
                Log.d(dashboardAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 2:
                DiiniAdLoader diiniAdLoader = (DiiniAdLoader) owner;
                Log.d(diiniAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 3:
                IctAdLoader ictAdLoader = (IctAdLoader) owner;
                Log.d(ictAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 4:
                MainActivityAdLoader mainActivityAdLoader = (MainActivityAdLoader) owner;
                Log.d(mainActivityAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 5:
                MaktabaAdLoader maktabaAdLoader = (MaktabaAdLoader) owner;
                Log.d(maktabaAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            case 6:
                WebsiteAdLoader websiteAdLoader = (WebsiteAdLoader) owner;
                Log.d(websiteAdLoader.activity.tag, "Interstitial ad impression logged!");
                break;
            
            default:
                SimuliziAdLoader simuliziAdLoader = (SimuliziAdLoader) owner;
                Log.d(simuliziAdLoader.activity.tag, "Interstitial ad impression logged!");
        }
    }
}
