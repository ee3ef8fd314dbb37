// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// loading answers on the main looper from the placement id alone.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoader {
    
    private AdLoader() {
    }
    
    /**
     * Posts the answer to a load on the main looper: onLoaded then onAdLoaded for a non-empty
     * placement id, onError for an empty one.
     */
    static void answer(Ad ad, String placementId, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("Invalid placement id: the id is empty"));
                return;
            }
            onLoaded.run();
            listener.onAdLoaded(ad);
        });
    }
    
}
