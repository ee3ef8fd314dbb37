package util;

import androidx.emoji2.text.s_2;

/**
 * Receives a settled task, whatever its outcome. CompletionDispatcher holds one of these in mode 0.
 */
public interface CompleteCallback {
    void onComplete(s_2 pTask);
}
