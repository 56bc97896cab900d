/*
 * Turns a tap offset into a link lookup on the captured annotated text, and opens a match with
 * OpenSourceAction in the captured context.
 */
package app.apikeys;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click on a list item's text (kind 0) or a paragraph's (kind 1), given the tapped offset:
 * both open the link under it, if there is one.
 */
public final class TextClickAction implements Function1 {
    public final int kind;
    public final F0.AnnotatedString text;
    public final Context context;

    public TextClickAction(int kind, F0.AnnotatedString text, Context context) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        int offset = ((Number) offsetArg).intValue();
        // Asks for "URL" annotations that span the tapped offset, with start and end both set to
        // it. When several overlap, the first one's item is opened; a tap outside any link does
        // nothing.
        List links = this.text.getStringAnnotations("URL", offset, offset);
        if (!links.isEmpty()) {
            new OpenSourceAction(this.context).invoke(((F0.AnnotatedString.Range) links.get(0)).item);
        }
        return Unit.INSTANCE;
    }
}
