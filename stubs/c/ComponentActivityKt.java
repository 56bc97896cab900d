// Stand-in: androidx.activity.compose's setContent: the activity's content view is composed now and recomposed after each state write.
package c;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    static final HashMap<Activity, L.ComposerImpl> contents = new HashMap<>();

    public static void setContent(Activity activity, Object parent, Function2 content) {
        // parent goes unused, whereas setContent makes it the new composition's parent context.
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        contents.put(activity, L.ComposerImpl.start(host, content));
    }

    /** The activity is gone: its content stops recomposing and its effects end. */
    public static void dispose(Activity activity) {
        L.ComposerImpl composer = contents.remove(activity);
        if (composer != null) {
            L.ComposerImpl.stop(composer);
        }
    }
}
