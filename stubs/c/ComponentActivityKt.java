// Stand-in: androidx.activity.compose's setContent: the activity's content view is composed now and recomposed after each state write.
package c;

import android.app.Activity;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    public static void setContent(Activity activity, Object parent, Function2 content) {
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        L.p_2.start(host, content);
    }
}
