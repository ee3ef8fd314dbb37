package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.R;
import com.skyclass.kitabuchadua.Website;

/**
 * Builds a new interstitial from the placement string resource, replacing whatever
 * activity.interstitialAd held, and starts loading it.
 */
public final class WebsiteAdLoader implements Runnable
{
  public final Website activity;
  public WebsiteAdLoader(Website w)
  {
    this.activity = w;
  }

  @Override
  public final void run()
  {
    String interstitial_placementId_1 = activity.getResources().getString(R.string.Facebook_Interstitial_placement5);
    activity.interstitialAd = new InterstitialAd(activity, interstitial_placementId_1);
    // Tag 6 belongs to this loader; the other loaders pass 1 to 5 and 7.
    final InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig_1 = activity.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 6)).build();
    activity.interstitialAd.loadAd(interstitialLoadAdConfig_1);
  }

}
