/*
 * Completion listener that, once a task finishes, removes that task's completion source from the
 * manager's outstanding set while holding the manager's lock. The manager is kept in value and the
 * source in type, and isLoaded always reports false.
 */
package app.review.inapp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import property.ValueProperty;

public final class ReviewCompletionHolder implements OnCompleteListener, ValueProperty {

    public Object value;
    public Object type;

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public Class getType() {
        return (Class) type;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void onComplete(Task task) {
        InAppReviewManager manager = (InAppReviewManager) value;
        TaskCompletionSource source = (TaskCompletionSource) type;
        synchronized (manager.lock) {
            manager.completionSources.remove(source);
        }
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
