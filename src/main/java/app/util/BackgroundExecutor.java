/*
 * Executor backed by a fixed pool of pThreads threads; commands beyond that many wait in the
 * pool's queue.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands on a fixed pool of threads.
 */
public final class BackgroundExecutor implements Executor {
    
    public final ExecutorService pool;
    
    public BackgroundExecutor(int pThreads) {
        // pThreads must be at least 1, or newFixedThreadPool throws IllegalArgumentException.
        pool = Executors.newFixedThreadPool(pThreads);
    }
    
    @Override
    public final void execute(Runnable pCommand) {
        pool.execute(pCommand);
    }
    
}
