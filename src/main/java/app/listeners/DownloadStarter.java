/*
 * Turns a WebView download into a DownloadManager job saved under the public Downloads directory,
 * then shows a "Downloading File" toast. kind picks the activity class the host is cast to (0
 * Afya, 1 Dashboard, 2 Diini, 3 Ict, 4 Maktaba, 5 Website, anything else simulizi). Every branch
 * then builds the same request, so the cast only checks the host's type and supplies the Context.
 * A host not of the class its kind names fails with ClassCastException. This numbering differs
 * from ProgressChromeClient and InterstitialListener, where 4 names MainActivity.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.util.ActivityHost;

import com.skyclass.kitabuchadua.Afya;
import com.skyclass.kitabuchadua.Dashboard;
import com.skyclass.kitabuchadua.Diini;
import com.skyclass.kitabuchadua.Ict;
import com.skyclass.kitabuchadua.Maktaba;
import com.skyclass.kitabuchadua.Website;
import com.skyclass.kitabuchadua.simulizi;

public final class DownloadStarter implements DownloadListener {
    
    /**
     * Activity this listener belongs to; it must be of the class that kind selects, or the cast in
     * onDownloadStart throws.
     */
    public final ActivityHost host;
    /**
     * Selects the host cast; values outside 0 to 5 fall into the simulizi branch, so kind 7 or
     * kind -1 both cast to simulizi.
     */
    public final int kind;
    
    public DownloadStarter(ActivityHost pHost, int pKind) {
        host = pHost;
        kind = pKind;
    }
    
    /**
     * Called by the WebView for each download it hands off; every call enqueues a new job, so the
     * same URL reported twice is downloaded twice.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent,
                                      String contentDisposition,
                                      String mimetype, long contentLength) {
        // Assigned in every branch, including default, so it is always set before getSystemService
        // and the toast use it.
        Context context;
        switch (kind) {
            
            // Host is an Afya; the steps below are the template every other branch repeats
            // unchanged.
            case 0:
                context = (Afya) host;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // The MIME type the WebView reported replaces the one the download manager would
                // otherwise take from the response.
                request.setMimeType(mimetype);
                // Cookies the WebView holds for this URL are sent with the request, so the
                // download runs in the same session as the page; the User-Agent is copied on the
                // next lines for the same reason.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                // Description text appears in the download notification under the title.
                request.setDescription("Downloading File...");
                // The name guessed from the URL, Content-Disposition and MIME type becomes the
                // notification title; the same call below gives the saved file name, so both
                // always match.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                // Lets the media scanner index the finished file so gallery or file apps can see
                // it.
                request.allowScanningByMediaScanner();
                // The notification stays visible while the download runs and remains after it
                // completes.
                request.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves into the shared public Downloads directory under the guessed name rather
                // than into app-private storage.
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                // The host's Context supplies the system DownloadManager; enqueue returns a job id
                // that is discarded here, so nothing tracks the job after this call.
                DownloadManager manager = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager.enqueue(request);
                // The toast confirms only that the job was queued, not that it finished; the
                // application context is used to show it.
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Same steps as the Afya branch, with the host cast to Dashboard.
            case 1:
                context = (Dashboard) host;
                DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(url));
                request1.setMimeType(mimetype);
                String cookies1 = CookieManager.getInstance().getCookie(url);
                request1.addRequestHeader("cookie", cookies1);
                request1.addRequestHeader("User-Agent", userAgent);
                request1.setDescription("Downloading File...");
                request1.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request1.allowScanningByMediaScanner();
                request1.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request1.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager1 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager1.enqueue(request1);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Same steps as the Afya branch, with the host cast to Diini.
            case 2:
                context = (Diini) host;
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url));
                request2.setMimeType(mimetype);
                String cookies2 = CookieManager.getInstance().getCookie(url);
                request2.addRequestHeader("cookie", cookies2);
                request2.addRequestHeader("User-Agent", userAgent);
                request2.setDescription("Downloading File...");
                request2.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request2.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager2 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager2.enqueue(request2);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Same steps as the Afya branch, with the host cast to Ict.
            case 3:
                context = (Ict) host;
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url));
                request3.setMimeType(mimetype);
                String cookies3 = CookieManager.getInstance().getCookie(url);
                request3.addRequestHeader("cookie", cookies3);
                request3.addRequestHeader("User-Agent", userAgent);
                request3.setDescription("Downloading File...");
                request3.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request3.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager3 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager3.enqueue(request3);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Same steps as the Afya branch, with the host cast to Maktaba; in the other listener
            // classes 4 means MainActivity instead.
            case 4:
                context = (Maktaba) host;
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url));
                request4.setMimeType(mimetype);
                String cookies4 = CookieManager.getInstance().getCookie(url);
                request4.addRequestHeader("cookie", cookies4);
                request4.addRequestHeader("User-Agent", userAgent);
                request4.setDescription("Downloading File...");
                request4.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request4.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager4 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager4.enqueue(request4);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Same steps as the Afya branch, with the host cast to Website.
            case 5:
                context = (Website) host;
                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(url));
                request5.setMimeType(mimetype);
                String cookies5 = CookieManager.getInstance().getCookie(url);
                request5.addRequestHeader("cookie", cookies5);
                request5.addRequestHeader("User-Agent", userAgent);
                request5.setDescription("Downloading File...");
                request5.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request5.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager5 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager5.enqueue(request5);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
                break;
            
            // Every kind not matched above arrives here and is cast to simulizi; a host of another
            // class throws ClassCastException.
            default:
                context = (simulizi) host;
                DownloadManager.Request request6 = new DownloadManager.Request(Uri.parse(url));
                request6.setMimeType(mimetype);
                String cookies6 = CookieManager.getInstance().getCookie(url);
                request6.addRequestHeader("cookie", cookies6);
                request6.addRequestHeader("User-Agent", userAgent);
                request6.setDescription("Downloading File...");
                request6.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(DownloadManager
                        .Request
                        .VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request6.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        URLUtil.guessFileName(
                                url,
                                contentDisposition,
                                mimetype)
                );
                
                DownloadManager manager6 = (DownloadManager) context.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                //noinspection ConstantConditions
                manager6.enqueue(request6);
                Toast.makeText(context.getApplicationContext(),
                        "Downloading File",
                        Toast.LENGTH_LONG)
                        .show();
        }
    }
}
