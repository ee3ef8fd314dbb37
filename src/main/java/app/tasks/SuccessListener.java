/*
 * Single callback that Task.addOnSuccessListener wraps in a CompletionDispatcher.
 */
package app.tasks;

/**
 * Receives the result a task ended with. CompletionDispatcher holds one of these in mode 2.
 */
public interface SuccessListener {
    void onSuccess(Object pResult);
}
