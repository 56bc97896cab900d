// Stand-in: material3's AlertDialog: while composed it is all the screen shows (title, text, then the dismiss and confirm buttons in a row); back dismisses it.
package I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt {
    /**
     * A tap outside never calls onDismissRequest here, unlike material3's dialog, whose default
     * properties dismiss on an outside tap.
     */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, X.Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, L.ComposerImpl composer, int changed) {
        c.BackHandlerKt.BackHandler(true, onDismissRequest, composer, 0);
        composer.begin("dialog", androidx.compose.foundation.layout.PaddingKt.padding(modifier == null ? X.n_2.a : modifier, 16));
        for (Function2 part : new Function2[] {icon, title, text}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.begin("row", null);
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.end(true);
        composer.end(true);
    }
}
