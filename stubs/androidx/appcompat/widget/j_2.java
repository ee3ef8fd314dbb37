// Stand-in for the AndroidX runnable that the app's CompletionDispatcher posts (AndroidX is not on
// Maven Central). Written from its caller.
package androidx.appcompat.widget;

import androidx.emoji2.text.s_2;

import app.tasks.CompletionDispatcher;
import app.tasks.OnFailureListener;
import app.tasks.SuccessListener;
import util.CompleteCallback;

/**
 * Hands a settled task to a CompletionDispatcher's listener. kind 9: onComplete(task), 10:
 * onFailure(exception), 11: onSuccess(result).
 */
public final class j_2 implements Runnable {
    
    public final Object owner;
    public final int kind;
    public final Object task;
    
    public j_2(Object pOwner, int pKind, Object pTask) {
        owner = pOwner;
        kind = pKind;
        task = pTask;
    }
    
    @Override
    public final void run() {
        CompletionDispatcher dispatcher = (CompletionDispatcher) owner;
        s_2 settled = (s_2) task;
        Object listener;
        // The listener is read under the dispatcher's lock and called after it is released.
        synchronized (dispatcher.lock) {
            listener = dispatcher.listener;
        }
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 9:
                ((CompleteCallback) listener).onComplete(settled);
                break;
            case 10:
                ((OnFailureListener) listener).onFailure(settled.e);
                break;
            case 11:
                ((SuccessListener) listener).onSuccess(settled.d);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
    
}
