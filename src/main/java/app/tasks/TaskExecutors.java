/*
 * Shared executors: one posting to the main thread, one BackgroundExecutor built with 3.
 */
package app.tasks;

import app.util.BackgroundExecutor;

public abstract class TaskExecutors {
    
    public final static MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public final static BackgroundExecutor backgroundExecutor = new BackgroundExecutor(3);
    
}
