/*
 * Holds every argument of one VoiceAndGallery.ImageGrid call and repeats the call on invoke,
 * taking the composer from the first argument and ignoring the second. The grid gets the items,
 * column count, spacing, padding, the onEmpty callback, an ImagePickerCallback, an ImageSaveAction
 * and a content function. The stored changedFlags are always sent with bit 0 set.
 */
package app.apikeys;

import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Wrapper that calls VoiceAndGallery.ImageGrid again with every captured argument.
 */
public final class ItemListContent implements Function2 {
    /**
     * Stored from the constructor's last argument, but no value of it changes what is drawn.
     */
    public final int kind;
    public final List items;
    public final int columns;
    public final float spacing;
    public final float padding;
    public final Function0 onEmpty;
    public final ImagePickerCallback share;
    public final ImageSaveAction save;
    public final Function1 content;
    public final int changedFlags;

    /**
     * The argument order follows the ImageGrid call exactly, with changedFlags and kind added at
     * the end.
     */
    public ItemListContent(List items, int columns, float spacing, float padding, Function0 onEmpty, ImagePickerCallback share, ImageSaveAction save, Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.columns = columns;
        this.spacing = spacing;
        this.padding = padding;
        this.onEmpty = onEmpty;
        this.share = share;
        this.save = save;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        // Both kinds make the same call; the changed flags go on with bit 0 set.
        switch (this.kind) {
            case 0:
                // For example, a stored changedFlags of 0 reaches updateChangedFlags as 1, and 8
                // reaches it as 9.
                VoiceAndGallery.ImageGrid(this.items, this.columns, this.spacing, this.padding, this.onEmpty, this.share, this.save, this.content, composer, L.d_2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                VoiceAndGallery.ImageGrid(this.items, this.columns, this.spacing, this.padding, this.onEmpty, this.share, this.save, this.content, composer, L.d_2.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
