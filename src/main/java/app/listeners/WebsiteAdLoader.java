package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.R;
import com.skyclass.kitabuchadua.Website;

/**
 * Builds a new interstitial from the placement string resource, replacing whatever
 * w.interstitialAd held, and starts loading it.
 */
public final class WebsiteAdLoader implements Runnable
{
  public final Website w;
  public WebsiteAdLoader(Website w)
  {
    this.w = w;
  }

  @Override
  public final void run()
  {
    String interstitial_placementId_1 = w.getResources().getString(R.string.Facebook_Interstitial_placement5);
    w.interstitialAd = new InterstitialAd(w, interstitial_placementId_1);
    // Tag 6 belongs to this loader; the other loaders pass 1 to 5 and 7.
    final InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig_1 = w.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 6)).build();
    w.interstitialAd.loadAd(interstitialLoadAdConfig_1);
  }

}
