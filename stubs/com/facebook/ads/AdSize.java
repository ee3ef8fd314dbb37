// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// a size is only a height in dp.
package com.facebook.ads;

public final class AdSize {
    
    /**
     * The SDK's AdSize also has a width.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    
    public final int height;
    
    private AdSize(int height) {
        this.height = height;
    }
    
}
