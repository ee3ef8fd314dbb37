/*
 * Implemented by CompletionDispatcher, which Task.add registers and later hands the settled task.
 */
package app.tasks;

/**
 * Told once when the task it was added to settles.
 */
public interface CompletionListener {
    void dispatch(Task pTask);
}
