// Stand-in: Compose's PlatformHapticFeedback over a view.
package m0;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class PlatformHapticFeedback implements HapticFeedback {
    final View view;

    public PlatformHapticFeedback(View view) {
        this.view = view;
    }

    public void a(int type) {
        // Ignores type, so every kind of feedback gives the long-press effect, whereas Compose's
        // PlatformHapticFeedback picks the constant by type.
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
