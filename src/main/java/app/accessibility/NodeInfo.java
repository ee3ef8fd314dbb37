/*
 * Holds one platform node so dispatcher code can return nodes as NodeInfo objects.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityNodeInfo.
 */
public final class NodeInfo {
    
    public final AccessibilityNodeInfo info;
    
    public NodeInfo(AccessibilityNodeInfo pInfo) {
        info = pInfo;
    }
    
    /**
     * Package-private, so only the providers in this package call it; a null wrapper gives a null
     * node.
     */
    static AccessibilityNodeInfo unwrap(NodeInfo pNode) {
        return pNode == null ? null : pNode.info;
    }
    
}
