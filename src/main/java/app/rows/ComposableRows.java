package app.rows;

import app.apikeys.ApiKeyComposables;
import app.chat.store.GeneratedImage;
import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Rows and cells of the app's lists.
 */
public final class ComposableRows {
    /** A gallery cell: the thumbnail, which opens the image, and its Delete. */
    public static void imageListItem(GeneratedImage image, Function0 onClick, Function0 onDelete, L.ComposerImpl composer, int changed) {
        s.ColumnKt.Column(androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 4), (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            VoiceAndGallery.ImageThumbnail(image, 120, true, onClick, column, 0);
            I.y0.TextButton(onDelete, null, false, null, null, null, null, null, null, ApiKeyComposables.smallDeleteLabel, column, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
