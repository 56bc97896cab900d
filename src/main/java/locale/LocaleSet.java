/*
 * Read-only collection view over a list of locale keys. Iteration order and size come straight
 * from the list, contains and toArray come from AbstractCollection by iterating, and add throws
 * UnsupportedOperationException.
 */
package locale;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of locales, and a collection of them.
 */
public final class LocaleSet extends AbstractCollection<LocaleKey> {
    public final List<LocaleKey> locales;

    public LocaleSet(List<LocaleKey> locales) {
        this.locales = locales;
    }

    @Override
    public final Iterator<LocaleKey> iterator() {
        return this.locales.iterator();
    }

    @Override
    public final int size() {
        return this.locales.size();
    }
}
