/*
 * Forwards a finished Task to one listener through an executor, filtered by mode: mode 0 forwards
 * every task, mode 1 only unsuccessful ones, mode 2 only successful ones. Each constructor fixes
 * the mode from its listener type. Delivery wraps this dispatcher, a per-mode code and the task in
 * a ListenerNotifier, which runs on the executor rather than on the thread calling dispatch.
 */
package app.tasks;

import util.CompleteCallback;

import java.util.concurrent.Executor;

public final class CompletionDispatcher implements CompletionListener {
    public final Executor executor;
    public final Object listener;
    public final Object lock = new Object();
    // 0: completion listener, 1: failure listener, 2: success listener
    public final int mode;
    
    /**
     * Success listener. A task is dispatched only when isSuccessful() returns true.
     */
    public CompletionDispatcher(Executor pExecutor,
                                SuccessListener pListener) {
        mode = 2;
        executor = pExecutor;
        listener = pListener;
    }
    
    /**
     * Failure listener. A task is dispatched only when isSuccessful() returns false.
     */
    public CompletionDispatcher(Executor pExecutor,
                                OnFailureListener pListener) {
        mode = 1;
        executor = pExecutor;
        listener = pListener;
    }
    
    /**
     * The CompleteCallback form accepts only a MainThreadExecutor, so completion callbacks are
     * always posted to the main thread.
     */
    public CompletionDispatcher(MainThreadExecutor pExecutor,
                                CompleteCallback pListener) {
        mode = 0;
        executor = pExecutor;
        listener = pListener;
    }
    
    @Override
    public final void dispatch(Task pTask) {
        switch (mode) {
            case 0:
                // A null listener stops delivery before anything is scheduled on the executor.
                synchronized (lock) {
                    if (this.listener == null) return;
                }
                executor.execute(new ListenerNotifier(this, 9, pTask));
                break;
            case 1:
                dispatchFailure(pTask);
                break;
            // Any mode other than 0 and 1 takes the success path; the constructors only ever set 2
            // here.
            default:
                dispatchSuccess(pTask);
                break;
        }
    }
    
    private void dispatchFailure(final Task pTask) {
        if (!pTask.isSuccessful()) {
            synchronized (lock) {
                if (this.listener == null) return;
            }
            executor.execute(new ListenerNotifier(this, 10, pTask));
        }
    }
    
    private void dispatchSuccess(final Task pTask) {
        if (pTask.isSuccessful()) {
            synchronized (lock) {
                if (this.listener == null) return;
            }
            executor.execute(new ListenerNotifier(this, 11, pTask));
        }
    }
    
}
