// Stand-in: androidx.activity.compose's ManagedActivityResultLauncher: a permission request (a String input) or the folder picker (no input), through the activity, whose result calls back.
package c;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher {
    static final ArrayList<ManagedActivityResultLauncher> launchers = new ArrayList<>();

    final Activity activity;
    final Function1 onResult;
    final int code;

    public ManagedActivityResultLauncher(Activity activity, Function1 onResult) {
        this.activity = activity;
        this.onResult = onResult;
        launchers.add(this);
        this.code = launchers.size();
    }

    /**
     * Picks the request by the input's type, whereas androidx.activity's launcher follows its
     * contract; any non-String input, null included, opens the folder picker.
     */
    public void launch(Object input) {
        if (input instanceof String) {
            activity.requestPermissions(new String[] {(String) input}, code);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), code);
        }
    }

    /** The activity's result for a request: a Boolean (granted) or a Uri (or null). */
    public static void result(int code, Object value) {
        if (code > 0 && code <= launchers.size()) {
            launchers.get(code - 1).onResult.invoke(value);
        }
    }
}
