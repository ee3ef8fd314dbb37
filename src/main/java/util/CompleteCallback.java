/*
 * One-method callback that receives the Task itself once it has settled.
 */
package util;

import app.tasks.Task;

/**
 * Receives a settled task, whatever its outcome. CompletionDispatcher holds one of these in mode 0.
 */
public interface CompleteCallback {
    void onComplete(Task pTask);
}
