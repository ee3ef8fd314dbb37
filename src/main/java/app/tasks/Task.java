/*
 * Holds a task's settled state under its lock and passes it on to CompletionDispatchers. Each add
 * method wraps a listener in a dispatcher and registers it with the CompletionHandler. If the task
 * has already completed, notification is triggered at once. The add methods return this so calls
 * can be chained.
 */
package app.tasks;

import completion.CompletionHandler;
import util.CompleteCallback;

import java.util.concurrent.Executor;

/**
 * A task that TaskCompletionSource settles once, with a result or an exception. listeners are the
 * CompletionDispatchers added to it.
 */
public final class Task {
    
    public boolean complete;
    public final Object lock = new Object();
    public final CompletionHandler listeners = new CompletionHandler();
    public Object result;
    public Exception exception;
    
    /**
     * True when the task settled without an exception.
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Reading both fields under one lock gives a consistent pair; a task that has not
            // settled always returns false.
            return complete && exception == null;
        }
    }
    
    public final Task addOnSuccessListener(Executor pExecutor, SuccessListener pListener) {
        return add(new CompletionDispatcher(pExecutor, pListener));
    }
    
    public final Task addOnFailureListener(Executor pExecutor, OnFailureListener pListener) {
        return add(new CompletionDispatcher(pExecutor, pListener));
    }
    
    public final Task addOnCompleteListener(CompleteCallback pListener) {
        // Complete listeners always run on the main-thread executor, while the other two use the
        // caller's executor.
        return add(new CompletionDispatcher(TaskExecutors.mainThreadExecutor, pListener));
    }
    
    /**
     * A listener added after the task settled is told at once.
     */
    private Task add(CompletionListener pListener) {
        // Registration comes before the complete check, and the lock is released before
        // notifyComplete, so delivery happens outside it.
        listeners.add(pListener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.notifyComplete(this);
        return this;
    }
    
}
