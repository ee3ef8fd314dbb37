// Stand-in for the Facebook Audience Network SDK (not served by any registry here). No ad network:
// an error only carries its message.
package com.facebook.ads;

/**
 * Carries no error code, unlike the SDK's AdError.
 */
public class AdError {
    
    private final String errorMessage;
    
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    
    public String getErrorMessage() {
        return errorMessage;
    }
    
}
