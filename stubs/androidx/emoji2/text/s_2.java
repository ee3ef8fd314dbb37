// Stand-in for the AndroidX class the app's task code uses as its task (AndroidX is not on Maven
// Central). Written from its callers in app.tasks.
package androidx.emoji2.text;

import app.tasks.CompletionDispatcher;
import app.tasks.CompletionListener;
import app.tasks.OnFailureListener;
import app.tasks.SuccessListener;
import app.tasks.TaskExecutors;
import completion.CompletionHandler;
import util.CompleteCallback;

import java.util.concurrent.Executor;

/**
 * A task that TaskCompletionSource settles once. a: settled, b: lock, c: the CompletionHandler
 * of its listeners, d: result, e: exception.
 */
public final class s_2 {
    
    public boolean a;
    public final Object b = new Object();
    public final CompletionHandler c = new CompletionHandler();
    public Object d;
    public Exception e;
    
    /**
     * True when the task settled without an exception.
     */
    public final boolean e() {
        synchronized (b) {
            return a && e == null;
        }
    }
    
    public final s_2 addOnSuccessListener(Executor pExecutor, SuccessListener pListener) {
        return add(new CompletionDispatcher(pExecutor, pListener));
    }
    
    public final s_2 addOnFailureListener(Executor pExecutor, OnFailureListener pListener) {
        return add(new CompletionDispatcher(pExecutor, pListener));
    }
    
    public final s_2 addOnCompleteListener(CompleteCallback pListener) {
        return add(new CompletionDispatcher(TaskExecutors.mainThreadExecutor, pListener));
    }
    
    /**
     * A listener added after the task settled is told at once.
     */
    private s_2 add(CompletionListener pListener) {
        c.add(pListener);
        synchronized (b) {
            if (!a) {
                return this;
            }
        }
        c.notifyComplete(this);
        return this;
    }
    
}
