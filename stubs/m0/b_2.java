// Stand-in: Compose's PlatformHapticFeedback over a view.
package m0;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class b_2 implements a_2 {
    final View view;

    public b_2(View view) {
        this.view = view;
    }

    public void a(int type) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
