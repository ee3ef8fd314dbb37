/*
 * Listener type that puts CompletionDispatcher into failure mode; it receives an exception.
 */
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception pException);
}
