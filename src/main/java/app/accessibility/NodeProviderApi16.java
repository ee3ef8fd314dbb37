/*
 * Answers the platform's accessibility queries for virtual views by passing each view id to the
 * dispatcher. Node results come back as NodeInfo and are unwrapped, so a null answer from the
 * dispatcher reaches the platform as no node.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.util.TypedDispatcher;

/**
 * Platform node provider that hands node creation and actions to its dispatcher.
 */
public class NodeProviderApi16 extends AccessibilityNodeProvider {
    
    public final TypedDispatcher dispatcher;
    
    public NodeProviderApi16(TypedDispatcher pDispatcher) {
        dispatcher = pDispatcher;
    }
    
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int pVirtualViewId) {
        return NodeInfo.unwrap(dispatcher.createNodeInfo(pVirtualViewId));
    }
    
    @Override
    public boolean performAction(int pVirtualViewId, int pAction, Bundle pArguments) {
        // The dispatcher's boolean is returned unchanged, telling the platform whether the action
        // on that virtual view was handled.
        return dispatcher.onActionPerformed(pVirtualViewId, pAction, pArguments);
    }
    
}
