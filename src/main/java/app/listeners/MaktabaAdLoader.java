package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.R;

/**
 * Builds a new interstitial from the placement string resource, replacing whatever
 * m.interstitialAd held, and starts loading it.
 */
public final class MaktabaAdLoader implements Runnable
{
  public final Maktaba m;
  public MaktabaAdLoader(Maktaba m)
  {
    this.m = m;
  }

  @Override
  public final void run()
  {
    String interstitial_placementId_1 = m.getResources().getString(R.string.Facebook_Interstitial_placement5);
    m.interstitialAd = new InterstitialAd(m, interstitial_placementId_1);
    // Tag 5 belongs to this loader; the other loaders pass 1 to 4, 6 and 7.
    final InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig_1 = m.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 5)).build();
    m.interstitialAd.loadAd(interstitialLoadAdConfig_1);
  }

}
