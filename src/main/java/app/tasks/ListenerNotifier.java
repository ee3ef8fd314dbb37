/*
 * Runnable that delivers one settled task's outcome to the listener held by a
 * CompletionDispatcher, choosing the callback by kind. owner and task are untyped and are cast
 * when run, so they must be a CompletionDispatcher and a Task.
 */
package app.tasks;

import util.CompleteCallback;

/**
 * Hands a settled task to a CompletionDispatcher's listener. kind 9: onComplete(task), 10:
 * onFailure(exception), 11: onSuccess(result).
 */
public final class ListenerNotifier implements Runnable {
    
    public final Object owner;
    public final int kind;
    public final Object task;
    
    public ListenerNotifier(Object pOwner, int pKind, Object pTask) {
        owner = pOwner;
        kind = pKind;
        task = pTask;
    }
    
    @Override
    public final void run() {
        CompletionDispatcher dispatcher = (CompletionDispatcher) owner;
        Task settled = (Task) task;
        Object listener;
        // The listener is read under the dispatcher's lock and called after it is released.
        synchronized (dispatcher.lock) {
            listener = dispatcher.listener;
        }
        // When the dispatcher holds no listener, the run ends without calling anything or checking
        // kind.
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 9:
                ((CompleteCallback) listener).onComplete(settled);
                break;
            case 10:
                ((OnFailureListener) listener).onFailure(settled.exception);
                break;
            case 11:
                ((SuccessListener) listener).onSuccess(settled.result);
                break;
            default:
                // Any kind other than 9, 10 or 11 throws, but only when a listener is present.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
    
}
