package app.components;

import app.apikeys.ImagePickerCallback;
import app.apikeys.ImageSaveAction;
import app.apikeys.ImageUtils;
import app.apikeys.MiscComposables;
import app.chat.store.GeneratedImage;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gallery composables: the grid of images and one image's thumbnail.
 */
public final class Closer {
    /**
     * The gallery: its grid (content), or when there are no images a note and the way to make one
     * (onEmpty). Sharing and saving are the viewer's.
     */
    public static void ImageGrid(List images, int columns, float spacing, float padding, Function0 onEmpty, ImagePickerCallback share, ImageSaveAction save, Function1 content, L.p_2 composer, int changed) {
        X.q_2 modifier = androidx.compose.foundation.layout.a_2.i(s.e0_2.a().e(androidx.compose.foundation.layout.c_2.a), padding);
        if (!images.isEmpty()) {
            u.LazyGridDslKt.LazyVerticalGrid(modifier, content, composer, 0);
            return;
        }
        s.ColumnKt.Column(modifier, (g2.f_2) (scope, composerArg, changedArg) -> {
            L.p_2 column = (L.p_2) composerArg;
            MiscComposables.miscSix.invoke(column, 0);
            I.y0.d(onEmpty, null, false, null, null, null, null, null, null, MiscComposables.miscTwo, column, 0, 510);
            return T1.m_2.a;
        }, composer, 0);
    }

    /** An image at the given size (its bitmap only while visible), which onClick opens. */
    public static void ImageThumbnail(GeneratedImage image, float size, boolean visible, Function0 onClick, L.p_2 composer, int changed) {
        X.q_2 modifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.c_2.i(X.n_2.a, size), onClick);
        e0.g_2 bitmap = visible ? ImageUtils.loadCachedBitmap(image.path, 512, composer, 0) : null;
        if (bitmap != null) {
            l1.t_2.b(bitmap, image.prompt, modifier, u0.j_2.b, composer, 0);
        } else {
            s.c_2.a(composer, modifier);
        }
    }
}
