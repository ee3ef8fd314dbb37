/*
 * Abstract unchecked exception base, built from a message or from a wrapped exception.
 */
package app.tasks;

public abstract class TaskRuntimeException extends RuntimeException {
    
    public TaskRuntimeException(String pMsg) {
        super(pMsg);
    }
    
    public TaskRuntimeException(Exception pException) {
        super(pException);
    }
    
}
