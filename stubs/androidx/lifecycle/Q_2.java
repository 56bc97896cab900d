// Stand-in: androidx.lifecycle.SavedStateViewModelFactory under its minified name, in its plainest form: the
// AndroidViewModelFactory it falls back to for view models that take no SavedStateHandle (no state is saved).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

public final class Q_2 extends ViewModelProvider.AndroidViewModelFactory {
    public Q_2(Application application, Object owner, Bundle defaultArgs) {
        super(application);
    }
}
