/*
 * Handles taps in a navigation drawer menu shared by several activities: section picks the
 * activity class the host is cast to (0 Maktaba, 1 Website, any other value simulizi), and the
 * tapped item's id picks the action. Section items launch one of the app's activities from the
 * host and then close the host's drawer, while social items open an external page with
 * ACTION_VIEW. The listener keeps no state beyond its two final fields.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.Diini;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.R;
import com.skyclass.kitabuchadua.Website;
import com.skyclass.kitabuchadua.simulizi;

import app.navigation.ItemSelectedListener;
import app.util.ActivityHost;

public final class NavigationListener implements ItemSelectedListener
{
  // Selects which activity hosts the menu
  public final int section;
  /**
   * Must be an instance of the class that section maps to; the cast sits inside each matching
   * branch, so a mismatch throws ClassCastException only when a recognised item is tapped.
   */
  public final ActivityHost host;
  /**
   * Stores both values without checking that they agree; for example a Website host with section 0
   * fails on its first recognised tap.
   */
  public NavigationListener(ActivityHost host, int section)
  {
    this.section = section;
    this.host = host;
  }

  /**
   * Each item check is a separate if rather than an else-if chain, but since R.id values are
   * distinct, at most one branch runs per tap.
   */
  @Override
  public final boolean onNavigationItemSelected(MenuItem item)
  {
    // Example: section 2, or a negative value, falls to default and treats the host as simulizi.
    switch (section)
    {
      case 0:
        // An id matching none of the checks below starts no activity and leaves the drawer as it
        // is.
        int id_1 = item.getItemId();
        // Section items start the matching activity and then call drawer.closeDrawers(). Choosing
        // the host's own section still calls startActivity for its own class.
        if (id_1 == R.id.home)
        {
          // The intent names its target class explicitly and sets no flags, so whether a new
          // instance stacks on top depends on the target's launch mode.
          final Maktaba m = (Maktaba) host;
          Intent home_1 = new Intent(m, MainActivity.class);
          m.startActivity(home_1);
          // startActivity returns before the new activity appears, so the drawer closes on the
          // host while the launch is pending.
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.web)
        {
          final Maktaba m = (Maktaba) host;
          Intent web_1 = new Intent(m, Website.class);
          m.startActivity(web_1);
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.dini)
        {
          final Maktaba m = (Maktaba) host;
          Intent dini_1 = new Intent(m, Diini.class);
          m.startActivity(dini_1);
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.afya)
        {
          final Maktaba m = (Maktaba) host;
          Intent afya_1 = new Intent(m, Afya.class);
          m.startActivity(afya_1);
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.ict)
        {
          final Maktaba m = (Maktaba) host;
          Intent ict_1 = new Intent(m, Ict.class);
          m.startActivity(ict_1);
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.maktaba)
        {
          final Maktaba m = (Maktaba) host;
          Intent Maktaba_1 = new Intent(m, Maktaba.class);
          m.startActivity(Maktaba_1);
          m.drawer.closeDrawers();
        }
        if (id_1 == R.id.simulizi)
        {
          final Maktaba m = (Maktaba) host;
          Intent simulizi_1 = new Intent(m, simulizi.class);
          m.startActivity(simulizi_1);
          m.drawer.closeDrawers();
        }
        // The three social items open their page through ACTION_VIEW and, unlike the section
        // items, never call drawer.closeDrawers(). If no installed app can view the URI,
        // startActivity throws ActivityNotFoundException.
        if (id_1 == R.id.instagram)
        {
          final Maktaba m = (Maktaba) host;
          Intent instagram_1 = new Intent(Intent.ACTION_VIEW);
          instagram_1.setData(Uri.parse("https://www.instagram.com/learnhub/"));
          m.startActivity(instagram_1);
        }
        if (id_1 == R.id.youtube)
        {
          final Maktaba m = (Maktaba) host;
          Intent youtube_1 = new Intent(Intent.ACTION_VIEW);
          youtube_1.setData(Uri.parse("https://www.youtube.com/@learnhub"));
          m.startActivity(youtube_1);
        }
        if (id_1 == R.id.facebook)
        {
          final Maktaba m = (Maktaba) host;
          Intent facebook_1 = new Intent(Intent.ACTION_VIEW);
          facebook_1.setData(Uri.parse("https://web.facebook.com/LearnHub1"));
          m.startActivity(facebook_1);
        }
        // Without this break control would fall into case 1 and, on a matching id, cast the
        // Maktaba host to Website.
        break;
      // Same ten items and actions as section 0, with Website as host. Trace: a tap on R.id.dini
      // builds Intent(website, Diini.class), starts it, then closes the website's drawer.
      case 1:
        int id_2 = item.getItemId();
        if (id_2 == R.id.home)
        {
          final Website website = (Website) host;
          Intent home_2 = new Intent(website, MainActivity.class);
          website.startActivity(home_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.web)
        {
          final Website website = (Website) host;
          Intent web_2 = new Intent(website, Website.class);
          website.startActivity(web_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.dini)
        {
          final Website website = (Website) host;
          Intent dini_2 = new Intent(website, Diini.class);
          website.startActivity(dini_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.afya)
        {
          final Website website = (Website) host;
          Intent afya_2 = new Intent(website, Afya.class);
          website.startActivity(afya_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.ict)
        {
          final Website website = (Website) host;
          Intent ict_2 = new Intent(website, Ict.class);
          website.startActivity(ict_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.maktaba)
        {
          final Website website = (Website) host;
          Intent Maktaba_2 = new Intent(website, Maktaba.class);
          website.startActivity(Maktaba_2);
          website.drawer.closeDrawers();
        }
        if (id_2 == R.id.simulizi)
        {
          final Website website = (Website) host;
          Intent simulizi_2 = new Intent(website, simulizi.class);
          website.startActivity(simulizi_2);
          website.drawer.closeDrawers();
        }
        // As in section 0, the social items here leave the drawer open and need some installed app
        // that handles ACTION_VIEW for the URI.
        if (id_2 == R.id.instagram)
        {
          final Website website = (Website) host;
          Intent instagram_2 = new Intent(Intent.ACTION_VIEW);
          instagram_2.setData(Uri.parse("https://www.instagram.com/learnhub/"));
          website.startActivity(instagram_2);
        }
        if (id_2 == R.id.youtube)
        {
          final Website website = (Website) host;
          Intent youtube_2 = new Intent(Intent.ACTION_VIEW);
          youtube_2.setData(Uri.parse("https://www.youtube.com/@learnhub"));
          website.startActivity(youtube_2);
        }
        if (id_2 == R.id.facebook)
        {
          final Website website = (Website) host;
          Intent facebook_2 = new Intent(Intent.ACTION_VIEW);
          facebook_2.setData(Uri.parse("https://web.facebook.com/LearnHub1"));
          website.startActivity(facebook_2);
        }
        break;
      // Covers every section other than 0 and 1, so all remaining values share the simulizi host
      // and its drawer.
      default:
        int id_3 = item.getItemId();
        if (id_3 == R.id.home)
        {
          final simulizi s = (simulizi) host;
          Intent home_3 = new Intent(s, MainActivity.class);
          s.startActivity(home_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.web)
        {
          final simulizi s = (simulizi) host;
          Intent web_3 = new Intent(s, Website.class);
          s.startActivity(web_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.dini)
        {
          final simulizi s = (simulizi) host;
          Intent dini_3 = new Intent(s, Diini.class);
          s.startActivity(dini_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.afya)
        {
          final simulizi s = (simulizi) host;
          Intent afya_3 = new Intent(s, Afya.class);
          s.startActivity(afya_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.ict)
        {
          final simulizi s = (simulizi) host;
          Intent ict_3 = new Intent(s, Ict.class);
          s.startActivity(ict_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.maktaba)
        {
          final simulizi s = (simulizi) host;
          Intent Maktaba_3 = new Intent(s, Maktaba.class);
          s.startActivity(Maktaba_3);
          s.drawer.closeDrawers();
        }
        if (id_3 == R.id.simulizi)
        {
          final simulizi s = (simulizi) host;
          Intent simulizi_3 = new Intent(s, simulizi.class);
          s.startActivity(simulizi_3);
          s.drawer.closeDrawers();
        }
        // Social items here likewise skip closeDrawers, unlike the seven section items above.
        if (id_3 == R.id.instagram)
        {
          final simulizi s = (simulizi) host;
          Intent instagram_3 = new Intent(Intent.ACTION_VIEW);
          instagram_3.setData(Uri.parse("https://www.instagram.com/learnhub/"));
          s.startActivity(instagram_3);
        }
        if (id_3 == R.id.youtube)
        {
          final simulizi s = (simulizi) host;
          Intent youtube_3 = new Intent(Intent.ACTION_VIEW);
          youtube_3.setData(Uri.parse("https://www.youtube.com/@learnhub"));
          s.startActivity(youtube_3);
        }
        if (id_3 == R.id.facebook)
        {
          final simulizi s = (simulizi) host;
          Intent facebook_3 = new Intent(Intent.ACTION_VIEW);
          facebook_3.setData(Uri.parse("https://web.facebook.com/LearnHub1"));
          s.startActivity(facebook_3);
        }
        break;
    }
    // Returns true for every tap, including ids no branch recognises, so a caller cannot tell a
    // handled item from an ignored one.
    return true;
  }
}
