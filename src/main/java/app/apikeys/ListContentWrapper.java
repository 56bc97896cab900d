package app.apikeys;

import app.chat.store.GeneratedImage;
import app.rows.ComposableRows;
import app.transcript.ui.TranscriptSupport;

import java.util.List;
import kotlin.Unit;

// Restart lambda for the web sources (kind 0) or a gallery cell
// (other kinds).
public final class ListContentWrapper implements g2.e_2 {
    public final int kind;
    public final Object payload;

    public final Object label;

    public final T1.c_2 onAction;

    public final int changedBits;

    /**
     * Argument types depend on kind: 0 takes a List, a String and a one-argument callback; any
     * other kind takes a GeneratedImage and two callbacks.
     */
    public ListContentWrapper(Object items, Object title, T1.c_2 onDelete, int changedBits, int index) {
        this.kind = index;
        this.payload = items;
        this.label = title;
        this.onAction = onDelete;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composer, Object changedValue) {
        int i = kind;
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) changedValue).intValue();
        switch (i) {
            case 0:
                // As in the other branch, the lowest bit of changedBits is set before the call.
                int listFlags = L.d_2.V(changedBits | 1);
                TranscriptSupport.SourcesSection((List) payload, (String) label, (g2.c_2) onAction, composer2, listFlags);
                return Unit.INSTANCE;
            default:
                int dialogFlags = L.d_2.V(changedBits | 1);
                ComposableRows.imageListItem((GeneratedImage) payload, (g2.a_2) label, (g2.a_2) onAction, composer2, dialogFlags);
                return Unit.INSTANCE;
        }
    }
}
