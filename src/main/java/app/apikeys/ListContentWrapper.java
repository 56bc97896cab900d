/*
 * Calls either the sources section or an image list item again with the stored arguments, after
 * setting the lowest change bit. Every kind other than 0 takes the item branch.
 */
package app.apikeys;

import app.chat.store.GeneratedImage;
import app.rows.ComposableRows;
import app.transcript.ui.TranscriptSupport;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the web sources (kind 0) or a gallery cell
// (other kinds).
public final class ListContentWrapper implements Function2 {
    public final int kind;
    public final Object payload;

    public final Object noteOrOnClick;

    public final kotlin.Function onAction;

    public final int changedBits;

    /**
     * For kind 0, payload is a List, noteOrOnClick a String and onAction a one-argument callback.
     * Otherwise payload is a GeneratedImage and both callbacks take no arguments.
     */
    public ListContentWrapper(Object payload, Object noteOrOnClick, kotlin.Function onAction, int changedBits, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.noteOrOnClick = noteOrOnClick;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        switch (kind) {
            case 0:
                // For a changedBits of 0 the value passed to updateChangedFlags is 1.
                int listFlags = L.d_2.updateChangedFlags(changedBits | 1);
                TranscriptSupport.SourcesSection((List) payload, (String) noteOrOnClick, (Function1) onAction, composer2, listFlags);
                return Unit.INSTANCE;
            default:
                int cellFlags = L.d_2.updateChangedFlags(changedBits | 1);
                ComposableRows.imageListItem((GeneratedImage) payload, (Function0) noteOrOnClick, (Function0) onAction, composer2, cellFlags);
                return Unit.INSTANCE;
        }
    }
}
