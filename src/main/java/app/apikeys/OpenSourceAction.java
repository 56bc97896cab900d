/*
 * Opens a link when a source is clicked: invoke parses the given string as a Uri and starts an
 * ACTION_VIEW activity from the captured context.
 */
package app.apikeys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A source's click: opens its address in the browser.
 */
public final class OpenSourceAction implements Function1 {
    public final Context context;

    public OpenSourceAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
        // This flag is needed when the context is not an Activity, because startActivity then
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
