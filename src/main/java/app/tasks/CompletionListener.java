package app.tasks;

import androidx.emoji2.text.s_2;

/**
 * Told once when the task it was added to settles.
 */
public interface CompletionListener {
    void dispatch(s_2 pTask);
}
