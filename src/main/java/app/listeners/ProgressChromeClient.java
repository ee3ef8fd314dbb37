/*
 * Mirrors a WebView's page-load progress onto the host activity's progressBar field, hiding the
 * bar once loading reaches 100. kind selects the host class (0 Afya, 1 Dashboard, 2 Diini, 3 Ict,
 * 4 MainActivity, 5 Maktaba, 6 Website, anything else simulizi). A host of another class fails
 * with ClassCastException on the first progress event, and the host's progressBar must already be
 * set by then.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.util.ActivityHost;

import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.Dashboard;
import com.skyclass.kitabuchadua.Diini;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.MainActivity;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.Website;
import com.skyclass.kitabuchadua.simulizi;

public final class ProgressChromeClient extends WebChromeClient {
    
    public final ActivityHost host;
    public final int kind;
    
    public ProgressChromeClient(ActivityHost pHost, int pKind) {
        super();
        host = pHost;
        kind = pKind;
    }
    
    /**
     * Progress 40 sets the bar to 40 and keeps it visible; 100 sets it to 100 and hides it with
     * GONE, which also frees its layout space; a later value below 100, as when a new page starts,
     * makes it visible again.
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            
            case 0:
                Afya afya = (Afya) host;
                afya.progressBar.setProgress(newProgress);
                afya.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 1:
                Dashboard dashboard = (Dashboard) host;
                dashboard.progressBar.setProgress(newProgress);
                dashboard.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 2:
                Diini diini = (Diini) host;
                diini.progressBar.setProgress(newProgress);
                diini.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 3:
                Ict ict = (Ict) host;
                ict.progressBar.setProgress(newProgress);
                ict.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 4:
                MainActivity activity = (MainActivity) host;
                activity.progressBar.setProgress(newProgress);
                activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 5:
                Maktaba maktaba = (Maktaba) host;
                maktaba.progressBar.setProgress(newProgress);
                maktaba.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            case 6:
                Website website = (Website) host;
                website.progressBar.setProgress(newProgress);
                website.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                break;
            
            // Any kind above 6 or below 0 lands here, so kind 9 casts the host to simulizi.
            default:
                simulizi simulizi = (simulizi) host;
                simulizi.progressBar.setProgress(newProgress);
                simulizi.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
    }
}
