/*
 * Loads an interstitial ad for MainActivity: run() reads the placement id string resource, stores
 * a newly built InterstitialAd in the activity's interstitialAd field and begins loading it with
 * an InterstitialListener that keeps a reference to this loader.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.R;

public final class MainActivityAdLoader implements Runnable
{
  public final MainActivity activity;
  public MainActivityAdLoader(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    String placementId = activity.getResources().getString(R.string.Facebook_Interstitial_placement5);
    // Each call swaps in a fresh ad object on the activity.
    activity.interstitialAd = new InterstitialAd(activity, placementId);
    // Kind 4 tells InterstitialListener that its owner is this loader.
    final InterstitialAd.InterstitialLoadAdConfig loadAdConfig = activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 4)).build();
    activity.interstitialAd.loadAd(loadAdConfig);
  }

}
