/*
 * Wraps a Locale so that equality, hashing and text all go by its language tag. Two keys with the
 * same tag, such as en-US, are equal and hash alike, even when the Locale objects themselves
 * differ.
 */
package locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey {

    public final Locale locale;

    /**
     * A null locale is stored as given; hashCode and toString then throw NullPointerException.
     */
    public LocaleKey(Locale locale) {
        this.locale = locale;
    }


    @Override
    public final boolean equals(Object other) {
        if (other == null) return false;

        if (!(other instanceof LocaleKey)) return false;

        if(this == other) {
            return true;
        }

        return Intrinsics.areEqual(
                this.locale.toLanguageTag(),
                ((LocaleKey) other).locale.toLanguageTag()
        );
    }


    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }


    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
