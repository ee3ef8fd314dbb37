/*
 * Lock-guarded FIFO of a task's completion listeners: add enqueues, and notifyComplete drains the
 * queue, removing each listener before telling it, so one add means one call.
 */
package completion;

import app.tasks.CompletionListener;
import app.tasks.Task;

import java.util.ArrayDeque;

/**
 * Queue of a task's completion listeners. notifyComplete tells each added listener once, in the
 * order they were added, and a listener added later waits for the next notifyComplete.
 */
public final class CompletionHandler {
    
    private final Object lock = new Object();
    private final ArrayDeque<CompletionListener> queue = new ArrayDeque<>();
    
    public final void add(CompletionListener pListener) {
        synchronized (lock) {
            queue.add(pListener);
        }
    }
    
    public final void notifyComplete(Task pTask) {
        while (true) {
            CompletionListener listener;
            // The listener is taken under the lock and told after it is released.
            synchronized (lock) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            // With the lock released, other threads can add during a callback, and any listener
            // added before the queue empties is told by this same loop.
            listener.dispatch(pTask);
        }
    }
    
}
