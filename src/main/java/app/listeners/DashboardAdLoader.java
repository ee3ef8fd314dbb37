package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.Dashboard;
import com.skyclass.kitabuchadua.R;

/**
 * Builds a new interstitial from the placement string resource, replacing whatever
 * activity.interstitialAd held, and starts loading it.
 */
public final class DashboardAdLoader implements Runnable
{
  public final Dashboard activity;
  public DashboardAdLoader(Dashboard d)
  {
    this.activity = d;
  }

  @Override
  public final void run()
  {
    String interstitial_placementId_1 = activity.getResources().getString(R.string.Facebook_Interstitial_placement5);
    activity.interstitialAd = new InterstitialAd(activity, interstitial_placementId_1);
    // Tag 1 belongs to this loader; the other loaders pass 2 to 7.
    final InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig_1 = activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 1)).build();
    activity.interstitialAd.loadAd(interstitialLoadAdConfig_1);
  }

}
