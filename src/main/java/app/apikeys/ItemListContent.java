package app.apikeys;

import app.components.Closer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Wrapper that calls Closer.ImageGrid again with every captured argument.
 */
public final class ItemListContent implements Function2 {
    public final int kind;
    public final List items;
    public final int itemCount;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function0 emptyContent;
    /**
     * Despite their names, modifier holds the ImagePickerCallback and contentProvider the
     * ImageSaveAction, passed to ImageGrid in that order.
     */
    public final ImagePickerCallback modifier;
    public final ImageSaveAction contentProvider;
    public final Function1 itemContent;
    public final int changedFlags;

    public ItemListContent(List items, int itemCount, float horizontalPadding, float verticalPadding, Function0 emptyContent, ImagePickerCallback imagePickerCallback, ImageSaveAction imageSaveAction, Function1 itemContent, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.itemCount = itemCount;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.emptyContent = emptyContent;
        this.modifier = imagePickerCallback;
        this.contentProvider = imageSaveAction;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changed).getClass();
        // Both kinds make the same call; the Integer argument is only checked for type, and the
        // changed flags go on with bit 0 set.
        switch (this.kind) {
            case 0:
                Closer.ImageGrid(this.items, this.itemCount, this.horizontalPadding, this.verticalPadding, this.emptyContent, this.modifier, this.contentProvider, this.itemContent, composer, L.d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Closer.ImageGrid(this.items, this.itemCount, this.horizontalPadding, this.verticalPadding, this.emptyContent, this.modifier, this.contentProvider, this.itemContent, composer, L.d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
