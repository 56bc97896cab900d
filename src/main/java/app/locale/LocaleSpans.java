/*
 * Turns the LocaleKey entries of a LocaleSet, in order, into an Android LocaleList, then either
 * wraps it in a LocaleSpan for styling text or sets it on a StyledTextPaint.
 */
package app.locale;

import locale.LocaleKey;
import locale.LocaleSet;

import app.ui.text.StyledTextPaint;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class LocaleSpans {
    public static final LocaleSpans INSTANCE = new LocaleSpans();

    public final Object toLocaleSpan(LocaleSet localeSet) {
        List<LocaleKey> keys = localeSet.locales;
        // The capacity is only a hint: the set's size when LocaleSet is a Collection, otherwise
        // 10; the list grows as needed.
        ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        for (LocaleKey localeKey : keys) {
            locales.add(localeKey.locale);
        }
        return new LocaleSpan(new LocaleList((Locale[]) locales.toArray(new Locale[0])));
    }

    public final void applyLocales(StyledTextPaint paint, LocaleSet localeSet) {
        List<LocaleKey> keys = localeSet.locales;
        ArrayList locales = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        for (LocaleKey localeKey : keys) {
            locales.add(localeKey.locale);
        }
        paint.setTextLocales(new LocaleList((Locale[]) locales.toArray(new Locale[0])));
    }
}
