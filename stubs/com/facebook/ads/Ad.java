// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// a loaded ad is only a placeholder.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad.
 */
public interface Ad {
}
