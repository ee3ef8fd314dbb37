/*
 * Only forwards the dispatcher to the API 19 provider, so it behaves exactly like that provider.
 */
package app.accessibility;

import app.util.TypedDispatcher;

/**
 * API 26 and later use the API 19 provider as it is.
 */
public class NodeProviderApi26 extends NodeProviderApi19 {
    
    public NodeProviderApi26(TypedDispatcher pDispatcher) {
        super(pDispatcher);
    }
    
}
