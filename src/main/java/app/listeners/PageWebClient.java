/*
 * Routes link clicks and finished page loads for the web views of several activities, with
 * pageKind choosing the activity class the host is cast to. shouldOverrideUrlLoading first checks
 * for an active network: without one it starts go_bac, with one it either lets the WebView load
 * the URL or hands it to another app through ACTION_VIEW. onPageFinished steps the host's web view
 * back when the title shows a load error, otherwise copies the title to the activity, and hides
 * the loading view either way. Kind 4 reaches its own case only in onPageFinished.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.Dashboard;
import com.skyclass.kitabuchadua.Diini;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.Website;
import com.skyclass.kitabuchadua.go_bac;
import com.skyclass.kitabuchadua.simulizi;

import app.util.ActivityHost;

public final class PageWebClient extends WebViewClient
{
  // Selects which activity hosts the web view
  public final int pageKind;
  /**
   * Must be an instance of the class pageKind selects in whichever callback runs; a mismatch
   * throws ClassCastException at that callback's cast.
   */
  public final ActivityHost host;
  /**
   * pageKind and host are not checked against each other here; the pairing only matters once the
   * WebView calls back.
   */
  public PageWebClient(ActivityHost host, int pageKind)
  {
    super();
    this.pageKind = pageKind;
    this.host = host;
  }

  /**
   * Returning false lets the WebView load the URL itself; returning true tells it the app has
   * dealt with the URL, here by handing it to another app. Kinds 0, 1, 2, 5, 6 and 7 share one
   * rule, kind 3 uses its own, and every other kind defers to the base class.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request)
  {
    switch (pageKind)
    {
      case 0:
        // String.valueOf turns a null Uri into the text "null" rather than throwing, so the
        // contains checks below always have a string.
        final String url_1 = String.valueOf(request.getUrl());
        final Afya afya = (Afya) host;
        // A null active NetworkInfo is taken to mean no network; any non-null value counts as
        // online, and its state is not examined further.
        ConnectivityManager connectivityManager_1 = (ConnectivityManager) afya.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_1 = connectivityManager_1.getActiveNetworkInfo();
        if (activeNetworkInfo_1 != null)
        {
          // Stays in the WebView only if the URL contains the site substring and none of the three
          // social substrings, matched anywhere in the URL. Example: a social share link whose
          // query carries the site address contains both, so it leaves the app; a URL from any
          // other host lacks the site substring and also leaves.
          if (url_1.contains("learnhub.example") && !url_1.contains("facebook.com") && !url_1.contains("instagram.com") && !url_1.contains("twitter.com"))
          {
            return false;
          } else
          {
            // Launches from the WebView's context; if no installed app handles the URI,
            // startActivity throws ActivityNotFoundException.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_1)));
            return true;
          }
        } else
        {
          // Offline: go_bac is started from the host, yet false is still returned, so the WebView
          // also goes on to attempt the URL.
          Intent intent_1 = new Intent(afya, go_bac.class);
          afya.startActivity(intent_1);
          return false;
        }
      // Same rule as kind 0 with Dashboard as host.
      case 1:
        final String url_2 = String.valueOf(request.getUrl());
        final Dashboard d = (Dashboard) host;
        ConnectivityManager connectivityManager_2 = (ConnectivityManager) d.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_2 = connectivityManager_2.getActiveNetworkInfo();
        if (activeNetworkInfo_2 != null)
        {
          if (url_2.contains("learnhub.example") && !url_2.contains("facebook.com") && !url_2.contains("instagram.com") && !url_2.contains("twitter.com"))
          {
            return false;
          } else
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_2)));
            return true;
          }
        } else
        {
          Intent intent_2 = new Intent(d, go_bac.class);
          d.startActivity(intent_2);
          return false;
        }
      // Same rule as kind 0 with Diini as host.
      case 2:
        final String url_3 = String.valueOf(request.getUrl());
        final Diini diini = (Diini) host;
        ConnectivityManager connectivityManager_3 = (ConnectivityManager) diini.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_3 = connectivityManager_3.getActiveNetworkInfo();
        if (activeNetworkInfo_3 != null)
        {
          if (url_3.contains("learnhub.example") && !url_3.contains("facebook.com") && !url_3.contains("instagram.com") && !url_3.contains("twitter.com"))
          {
            return false;
          } else
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_3)));
            return true;
          }
        } else
        {
          Intent intent_3 = new Intent(diini, go_bac.class);
          diini.startActivity(intent_3);
          return false;
        }
      // Ict reverses the approach: instead of keeping only site URLs, it sends a fixed list of app
      // schemes and social or store hosts out and keeps everything else in the WebView.
      case 3:
        final String url_4 = String.valueOf(request.getUrl());
        final Ict ict = (Ict) host;
        ConnectivityManager connectivityManager_4 = (ConnectivityManager) ict.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_4 = connectivityManager_4.getActiveNetworkInfo();
        if (activeNetworkInfo_4 != null)
        {
          if (url_4.contains("whatsapp://") || url_4.contains("facebook.com") || url_4.contains("sms:+") || url_4.contains("wa.me") || url_4.contains("play.google.com") || url_4.contains("tel:+") || url_4.contains("instagram.com") || url_4.contains("twitter.com"))
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_4)));
            return true;
          } else
          {
            return false;
          }
        } else
        {
          Intent intent_4 = new Intent(ict, go_bac.class);
          ict.startActivity(intent_4);
          return false;
        }
      // There is no case 4, so a kind-4 host reaches default here and its links skip the network
      // check.
      case 5:
        final String url_5 = String.valueOf(request.getUrl());
        final Maktaba m = (Maktaba) host;
        ConnectivityManager connectivityManager_5 = (ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_5 = connectivityManager_5.getActiveNetworkInfo();
        if (activeNetworkInfo_5 != null)
        {
          if (url_5.contains("learnhub.example") && !url_5.contains("facebook.com") && !url_5.contains("instagram.com") && !url_5.contains("twitter.com"))
          {
            return false;
          } else
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_5)));
            return true;
          }
        } else
        {
          Intent intent_5 = new Intent(m, go_bac.class);
          m.startActivity(intent_5);
          return false;
        }
      // Same rule as kind 0 with Website as host.
      case 6:
        final String url_6 = String.valueOf(request.getUrl());
        final Website website = (Website) host;
        ConnectivityManager connectivityManager_6 = (ConnectivityManager) website.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_6 = connectivityManager_6.getActiveNetworkInfo();
        if (activeNetworkInfo_6 != null)
        {
          if (url_6.contains("learnhub.example") && !url_6.contains("facebook.com") && !url_6.contains("instagram.com") && !url_6.contains("twitter.com"))
          {
            return false;
          } else
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_6)));
            return true;
          }
        } else
        {
          Intent intent_6 = new Intent(website, go_bac.class);
          website.startActivity(intent_6);
          return false;
        }
      // Same rule as kind 0 with simulizi as host.
      case 7:
        final String url_7 = String.valueOf(request.getUrl());
        final simulizi s = (simulizi) host;
        ConnectivityManager connectivityManager_7 = (ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo_7 = connectivityManager_7.getActiveNetworkInfo();
        if (activeNetworkInfo_7 != null)
        {
          if (url_7.contains("learnhub.example") && !url_7.contains("facebook.com") && !url_7.contains("instagram.com") && !url_7.contains("twitter.com"))
          {
            return false;
          } else
          {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_7)));
            return true;
          }
        } else
        {
          Intent intent_7 = new Intent(s, go_bac.class);
          s.startActivity(intent_7);
          return false;
        }
      // Kind 4 and any value outside 0 to 7 leave the decision to WebViewClient's own
      // implementation, with no cast of host.
      default:
        return super.shouldOverrideUrlLoading(view, request);
    }
  }

  /**
   * Each case calls super first, reads the title the WebView reports, then either goes back or
   * sets the activity title. Case order matches shouldOverrideUrlLoading, except that kind 4 here
   * casts to MainActivity and default covers kind 7 and every unknown kind as simulizi.
   */
  @Override
  public final void onPageFinished(WebView view, String url)
  {
    switch (pageKind)
    {
      case 0:
        super.onPageFinished(view, url);
        String title_1 = view.getTitle();
        boolean pageIsNotAvailable_1;
        // The == test matches only the identical String object and the equals test catches an
        // equal string from elsewhere; a null title fails both and falls through to
        // setTitle(null).
        if (title_1 == "Webpage not available")
        {
          pageIsNotAvailable_1 = true;
        } else if (title_1 != null && title_1.equals("Webpage not available"))
        {
          pageIsNotAvailable_1 = true;
        } else
        {
          pageIsNotAvailable_1 = false;
        }

        // Goes back on the host's own webView field, not on the view passed in; that is the view
        // that finished loading only if the host registered this client on it.
        if (pageIsNotAvailable_1)
          ((Afya) host).webView.goBack();
        else
          ((Afya) host).setTitle(title_1);

        ((Afya) host).loadingView.setVisibility(View.GONE);
        // Both paths above end by hiding loadingView, so it disappears even when an error page
        // triggers goBack.
        break;
      // Same handling as kind 0, for Dashboard.
      case 1:
        super.onPageFinished(view, url);
        String title_2 = view.getTitle();
        boolean pageIsNotAvailable_2;
        if (title_2 == "Webpage not available")
        {
          pageIsNotAvailable_2 = true;
        } else if (title_2 != null && title_2.equals("Webpage not available"))
        {
          pageIsNotAvailable_2 = true;
        } else
        {
          pageIsNotAvailable_2 = false;
        }

        if (pageIsNotAvailable_2)
          ((Dashboard) host).webView.goBack();
        else
          ((Dashboard) host).setTitle(title_2);

        ((Dashboard) host).loadingView.setVisibility(View.GONE);
        break;
      // Same handling as kind 0, for Diini.
      case 2:
        super.onPageFinished(view, url);
        String title_3 = view.getTitle();
        boolean pageIsNotAvailable_3;
        if (title_3 == "Webpage not available")
        {
          pageIsNotAvailable_3 = true;
        } else if (title_3 != null && title_3.equals("Webpage not available"))
        {
          pageIsNotAvailable_3 = true;
        } else
        {
          pageIsNotAvailable_3 = false;
        }

        if (pageIsNotAvailable_3)
          ((Diini) host).webView.goBack();
        else
          ((Diini) host).setTitle(title_3);

        ((Diini) host).loadingView.setVisibility(View.GONE);
        break;
      // Same handling as kind 0, for Ict.
      case 3:
        super.onPageFinished(view, url);
        String title_4 = view.getTitle();
        boolean pageIsNotAvailable_4;
        if (title_4 == "Webpage not available")
        {
          pageIsNotAvailable_4 = true;
        } else if (title_4 != null && title_4.equals("Webpage not available"))
        {
          pageIsNotAvailable_4 = true;
        } else
        {
          pageIsNotAvailable_4 = false;
        }

        if (pageIsNotAvailable_4)
          ((Ict) host).webView.goBack();
        else
          ((Ict) host).setTitle(title_4);

        ((Ict) host).loadingView.setVisibility(View.GONE);
        break;
      // Kind 4 is handled here for MainActivity, although shouldOverrideUrlLoading has no case for
      // it.
      case 4:
        super.onPageFinished(view, url);
        String title_5 = view.getTitle();
        boolean pageIsNotAvailable_5;
        if (title_5 == "Webpage not available")
        {
          pageIsNotAvailable_5 = true;
        } else if (title_5 != null && title_5.equals("Webpage not available"))
        {
          pageIsNotAvailable_5 = true;
        } else
        {
          pageIsNotAvailable_5 = false;
        }

        if (pageIsNotAvailable_5)
          ((MainActivity) host).webView.goBack();
        else
          ((MainActivity) host).setTitle(title_5);

        ((MainActivity) host).loadingView.setVisibility(View.GONE);
        break;
      // Same handling as kind 0, for Maktaba.
      case 5:
        super.onPageFinished(view, url);
        String title_6 = view.getTitle();
        boolean pageIsNotAvailable_6;
        if (title_6 == "Webpage not available")
        {
          pageIsNotAvailable_6 = true;
        } else if (title_6 != null && title_6.equals("Webpage not available"))
        {
          pageIsNotAvailable_6 = true;
        } else
        {
          pageIsNotAvailable_6 = false;
        }

        if (pageIsNotAvailable_6)
          ((Maktaba) host).webView.goBack();
        else
          ((Maktaba) host).setTitle(title_6);

        ((Maktaba) host).loadingView.setVisibility(View.GONE);
        break;
      // Same handling as kind 0, for Website.
      case 6:
        super.onPageFinished(view, url);
        String title_7 = view.getTitle();
        boolean pageIsNotAvailable_7;
        if (title_7 == "Webpage not available")
        {
          pageIsNotAvailable_7 = true;
        } else if (title_7 != null && title_7.equals("Webpage not available"))
        {
          pageIsNotAvailable_7 = true;
        } else
        {
          pageIsNotAvailable_7 = false;
        }

        if (pageIsNotAvailable_7)
          ((Website) host).webView.goBack();
        else
          ((Website) host).setTitle(title_7);

        ((Website) host).loadingView.setVisibility(View.GONE);
        break;
      // Default casts host to simulizi for kind 7 and for any value outside 0 to 6; a host of
      // another class throws ClassCastException here.
      default:
        super.onPageFinished(view, url);
        String title_8 = view.getTitle();
        boolean pageIsNotAvailable_8;
        if (title_8 == "Webpage not available")
        {
          pageIsNotAvailable_8 = true;
        } else if (title_8 != null && title_8.equals("Webpage not available"))
        {
          pageIsNotAvailable_8 = true;
        } else
        {
          pageIsNotAvailable_8 = false;
        }

        if (pageIsNotAvailable_8)
          ((simulizi) host).webView.goBack();
        else
          ((simulizi) host).setTitle(title_8);

        ((simulizi) host).loadingView.setVisibility(View.GONE);
        break;
    }
  }
}
