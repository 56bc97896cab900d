/*
 * invoke ignores its index and returns null for every item, so all items in such a list share one
 * content type.
 */
package app.apikeys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list item by index; the lists here have one type, null.
 */
public final class ListContentType implements Function1 {
    public final int kind;
    public final List items;

    public ListContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
