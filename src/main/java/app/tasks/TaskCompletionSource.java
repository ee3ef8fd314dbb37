/*
 * Completes its Task once: the first setResult or setException call stores its value and notifies
 * listeners, and every later call returns silently.
 */
package app.tasks;

public final class TaskCompletionSource {
    
    public final Task task = new Task();
    
    public final void setException(Exception pException) {
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = pException;
        }
        // Listeners are notified after the lock is released, so notification does not run while
        // this method holds task.lock.
        task.listeners.notifyComplete(task);
    }
    
    public final void setResult(Object pResult) {
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = pResult;
        }
        task.listeners.notifyComplete(task);
    }
    
}
