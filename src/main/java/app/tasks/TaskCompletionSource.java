package app.tasks;

import androidx.emoji2.text.s_2;

import completion.CompletionHandler;

/**
 * Producer side of task. The first setResult or setException settles it, and later calls return
 * without changing anything.
 */
public final class TaskCompletionSource {
    
    public final s_2 task = new s_2();
    
    public final void setException(Exception pException) {
        s_2 task = this.task;
        // The check and the set happen under the task's lock, so two racing callers cannot both
        // settle it. Notification runs after the lock is released.
        synchronized (task.b) {
            if (task.a) {
                return;
            }
            task.a = true;
            task.e = pException;
        }
        ((CompletionHandler) task.c).notifyComplete(task);
    }
    
    public final void setResult(Object pResult) {
        s_2 task = this.task;
        synchronized (task.b) {
            if (task.a) {
                return;
            }
            task.a = true;
            task.d = pResult;
        }
        ((CompletionHandler) task.c).notifyComplete(task);
    }
    
}
