/*
 * Loads an interstitial ad for Ict: run() takes the placement id from string resources, assigns a
 * new InterstitialAd to the activity's interstitialAd field and loads it through an
 * InterstitialListener bound to this loader.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.R;

public final class IctAdLoader implements Runnable
{
  public final Ict activity;
  public IctAdLoader(Ict activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    String placementId = activity.getResources().getString(R.string.Facebook_Interstitial_placement5);
    // Every run overwrites the activity's previous ad object.
    activity.interstitialAd = new InterstitialAd(activity, placementId);
    // Kind 3 tells InterstitialListener that its owner is this loader.
    final InterstitialAd.InterstitialLoadAdConfig loadAdConfig = activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 3)).build();
    activity.interstitialAd.loadAd(loadAdConfig);
  }

}
