/*
 * Extends the base provider with focus lookup, which also goes through the dispatcher.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.util.TypedDispatcher;

/**
 * Adds focus lookup, which the platform asks providers for from API 19.
 */
public class NodeProviderApi19 extends NodeProviderApi16 {
    
    public NodeProviderApi19(TypedDispatcher pDispatcher) {
        super(pDispatcher);
    }
    
    @Override
    public AccessibilityNodeInfo findFocus(int pFocus) {
        // pFocus names the kind of focus asked for; a null NodeInfo from the dispatcher is
        // returned to the platform as null.
        return NodeInfo.unwrap(dispatcher.findFocusNode(pFocus));
    }
    
}
